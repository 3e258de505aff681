/*
 * Typed access to the app-private "fentatro" SharedPreferences, opened through the application
 * context. It holds the current group (hex key, own slot, bounding box), the run's creation time
 * and creator flag, hidden slots, slot labels, a roster, relay counting and a sequence position.
 * Getters validate stored values and turn malformed data into null, an empty collection or a
 * default. Most writes use apply, which is asynchronous; saveSeq uses commit, so its write
 * finishes before it returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class RunPreferences {
    public final SharedPreferences prefs;

    public RunPreferences(Context context) {
        Checks.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("fentatro", 0);
        this.prefs = sharedPreferences;
    }

    public final long getRunCreatedAt() {
        return this.prefs.getLong("runCreatedAt", 0L);
    }

    public final Set getHiddenSlots() {
        // A missing key gives the EMPTY default, and a null result also falls back to EMPTY;
        // entries that do not parse are dropped, and duplicate numbers collapse in the set.
        Set rosterOrEmpty = this.prefs.getStringSet("hiddenSlots", Unset.EMPTY);
        if (rosterOrEmpty == null) {
            rosterOrEmpty = Unset.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        for (Object slot : rosterOrEmpty) {
            Integer parsedSlot = NumberParsing.parseInt((String) slot);
            if (parsedSlot != null) {
                arrayList.add(parsedSlot);
            }
        }
        return CollectionUtils.toSet(arrayList);
    }

    public final RelayCountState getRelayCountState() {
        long countedSince = this.prefs.getLong("relayCountedSinceMs", 0L);
        long runCreatedAt = getRunCreatedAt();
        // No counting start (0 or less) gives NOTHING_COUNTED. An unknown run time, or a counting
        // start more than 60000 ms after the run was created, gives WINDOW; otherwise the result
        // is WHOLE_RUN. Example: run at 1,000,000 and counting at 1,050,000 gives WHOLE_RUN, while
        // counting at 1,070,000 gives WINDOW.
        return countedSince <= 0 ? RelayCountState.NOTHING_COUNTED : (countedSince <= 0 || runCreatedAt <= 0 || countedSince > runCreatedAt + 60000) ? RelayCountState.WINDOW : RelayCountState.WHOLE_RUN;
    }

    public final boolean isRepeaterMode() {
        return this.prefs.getBoolean("repeaterMode", false);
    }

    public final boolean isCreator() {
        return this.prefs.getBoolean("isCreator", false);
    }

    public final boolean isRunExpired() {
        long runCreatedAt = getRunCreatedAt();
        // The run expires 1,209,600,000 ms (14 days) after creation; a missing creation time (0)
        // never expires.
        return runCreatedAt > 0 && System.currentTimeMillis() > runCreatedAt + 1209600000;
    }

    public final String getSlotLabel(int i) {
        return this.prefs.getString("label_" + i, null);
    }

    public final String getSlotLabelOrDefault(int i) {
        String label = getSlotLabel(i);
        if (label != null) {
            return label;
        }
        // (i % 16 + 16) % 16 keeps the index in 0..15 for any int, so -1 maps to 15 and 17 maps to
        // 1.
        return ProviderUtil.concat(SlotConstKt.DIAMOND_NAMES[(i % 16 + 16) % 16], " Diamond");
    }

    public final Config getMyGroup() {
        byte[] keyBytes;
        String string = this.prefs.getString("groupKey", null);
        Config config = null;
        if (string != null) {
            // The key is stored as two hex digits per byte, so an odd length cannot be decoded and
            // yields no group.
            if (string.length() % 2 != 0) {
                keyBytes = null;
            } else {
                try {
                    keyBytes = new byte[string.length() / 2];
                    for (int i = 0; i < keyBytes.length; i++) {
                        int offset = i * 2;
                        String hexByte = string.substring(offset, offset + 2);
                        Checks.checkNotNullExpressionValue(hexByte, "substring(...)");
                        keyBytes[i] = (byte) Integer.parseInt(hexByte, 16);
                    }
                } catch (Throwable th) {
                    ResultSupport.createFailure(th);
                    keyBytes = null;
                }
            }
            // A group needs exactly a 32-byte key and an own slot in 0..15; anything else returns
            // null.
            if (keyBytes != null && keyBytes.length == 32) {
                int slot = this.prefs.getInt("mySlot", -1);
                if (slot >= 0 && slot < 16) {
                    Object created;
                    try {
                        // A missing box falls back to 0, 0, 1, 1 for the corners.
                        KeyRing keyRing = new KeyRing(this.prefs.getInt("latMin", 0), this.prefs.getInt("lonMin", 0), this.prefs.getInt("latMax", 1), this.prefs.getInt("lonMax", 1));
                        created = new Config(keyBytes, keyRing, slot);
                    } catch (Throwable th2) {
                        created = ResultSupport.createFailure(th2);
                    }
                    // A failed construction yields no group.
                    config = (Config) (created instanceof ResultFailure ? null : created);
                }
            }
        }
        return config;
    }

    public final List getRoster() {
        String string = this.prefs.getString("roster", null);
        if (string == null || Enums.isBlank(string)) {
            return EmptyItems.INSTANCE;
        }
        Iterable<String> entries = Enums.split(string, new char[]{';'}, 6);
        ArrayList arrayList = new ArrayList();
        for (String entry : entries) {
            List fields = Enums.split(entry, new char[]{','}, 6);
            TimedEvent timedEvent = null;
            Integer slot;
            // An entry is kept only with exactly six fields, a slot in 0..15, and parsable fields
            // 1 and 2. Fields 3 and 4 may be null, and field 5 falls back to 0, so malformed
            // entries are skipped silently.
            if (fields.size() == 6 && (slot = NumberParsing.parseInt((String) fields.get(0))) != null) {
                int slotValue = slot.intValue();
                Long time;
                if (slotValue >= 0 && slotValue < 16 && (time = NumberParsing.parseLong((String) fields.get(1))) != null) {
                    long timeValue = time.longValue();
                    Integer field2 = NumberParsing.parseInt((String) fields.get(2));
                    if (field2 != null) {
                        int field2Value = field2.intValue();
                        Integer field3 = NumberParsing.parseInt((String) fields.get(3));
                        Integer field4 = NumberParsing.parseInt((String) fields.get(4));
                        Long l = NumberParsing.parseLong((String) fields.get(5));
                        timedEvent = new TimedEvent(slotValue, timeValue, field2Value, field3, field4, l != null ? l.longValue() : 0L);
                    }
                }
            }
            if (timedEvent != null) {
                arrayList.add(timedEvent);
            }
        }
        return arrayList;
    }

    public final void saveGroup(Config config, boolean isCreator, long runCreatedAt, boolean pendingClaim) {
        SharedPreferences.Editor editor = this.prefs.edit();
        byte[] key = config.key;
        Checks.checkNotNullParameter(key, "<this>");
        // Writes every group field plus the run flags in one editor, so they are applied together.
        editor.putString("groupKey", ArrayUtils.toHex(key, new Sink2(8))).putInt("mySlot", config.slot).putInt("latMin", config.box.latMin).putInt("lonMin", config.box.lonMin).putInt("latMax", config.box.latMax).putInt("lonMax", config.box.lonMax).putBoolean("isCreator", isCreator).putLong("runCreatedAt", runCreatedAt).putBoolean("pendingClaim", pendingClaim).apply();
    }

    public final void saveRoster(Collection roster) {
        this.prefs.edit().putString("roster", CollectionUtils.joinToString(roster, ";", null, null, new FieldExtractor(10), 30)).apply();
    }

    public final void saveSeq(int checkpoint, long epoch) {
        // Example with a stored epoch of 5 and checkpoint 10: (10, 5) is ignored, (11, 5) is
        // stored, (0, 6) is stored and (99, 4) is ignored. If nothing is stored yet, any value is
        // accepted.
        long storedEpoch = this.prefs.getLong("seqEpoch", Long.MIN_VALUE);
        // Only move the stored sequence position forward.
        if (storedEpoch != Long.MIN_VALUE && (epoch < storedEpoch || epoch == storedEpoch && checkpoint <= this.prefs.getInt("seqCheckpoint", 0))) {
            return;
        }
        // The checkpoint is clamped to 0..4095 before storing.
        this.prefs.edit().putLong("seqEpoch", epoch).putInt("seqCheckpoint", StringResources.clamp(checkpoint, 0, 4095)).commit();
    }

    public final ValuePair getSeqState() {
        long epoch = this.prefs.getLong("seqEpoch", Long.MIN_VALUE);
        // Long.MIN_VALUE is the marker for a sequence that was never saved, and it makes this
        // getter return null.
        if (epoch == Long.MIN_VALUE) {
            return null;
        }
        return new ValuePair(Long.valueOf(epoch), Integer.valueOf(this.prefs.getInt("seqCheckpoint", 0)));
    }

    public final void setSlotLabel(int i, String name) {
        Checks.checkNotNullParameter(name, "name");
        // The name is stripped and passed through Enums.truncate with 24 before it is stored.
        this.prefs.edit().putString(ProviderHelpers.concatIntString(i, "label_"), Enums.truncate(24, Enums.strip(name).toString())).apply();
    }
}
