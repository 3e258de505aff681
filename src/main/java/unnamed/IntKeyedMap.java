/*
 * Open-addressing map from int keys to objects that keeps one control byte per slot in metadata,
 * packed eight slots to a long, next to the parallel keys and values arrays. A lookup scrambles
 * the key, keeps the low 7 bits as a tag, and uses the remaining bits to choose a starting slot.
 * It then tests eight control bytes at a time against the tag and checks each candidate against
 * keys. The search ends at a match, or at the first group that holds an empty byte. equals,
 * hashCode and toString walk the metadata word by word and visit only the occupied slots, so their
 * results do not depend on where entries were placed.
 */
package unnamed;

public abstract class IntKeyedMap {
    public Object[] values;
    public int size;
    /**
     * A control byte below 128 marks an occupied slot; a lookup also reads metadata[wordIndex +
     * 1], so the array needs one word after the last word a probe can start in.
     */
    public long[] metadata;
    public int[] keys;
    /**
     * Every slot index is reduced with & capacityMask, which wraps probing around the end of keys
     * and values.
     */
    public int capacityMask;

    public final boolean containsKey(int key) {
        // The scrambled hash feeds two parts: spread & 0x7f is the tag kept in control bytes, and
        // spread >>> 7 picks the starting slot.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int tag = spread & 0x7f;
        int mask = this.capacityMask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probe >> 3;
            // Example: probe 13 gives word 1 and shift 40, so bytes 5 to 7 of word 1 are joined by
            // the low five bytes of word 2 to form eight consecutive control bytes.
            int shift = (probe & 7) << 3;
            long lowBits = metadata[wordIndex] >>> shift;
            // Eight control bytes starting at the probe position.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | lowBits;
            long diff = tag * 72340172838076673L ^ group;
            // Each set high bit in matches marks a byte that may equal the tag; every candidate is
            // checked against keys, so a false candidate costs only one compare.
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // The lowest set bit gives the first candidate: its byte number, added to
                    // probe and wrapped with the mask, is the slot index.
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (keys[index] != key) {
                        // Clearing the lowest set bit moves on to the next candidate in the same
                        // group.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 on each new group, so the offsets from the start are
                        // 8, 24, 48 and so on.
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    // A group containing an empty byte ends the search, since the key would have
                    // been placed no later than that empty slot.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey; returns null both for a missing key and for a key stored
     * with a null value.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int tag = spread & 0x7f;
        int mask = this.capacityMask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long lowBits = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | lowBits;
            long diff = tag * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKeyedMap)) {
            return false;
        }
        IntKeyedMap other = (IntKeyedMap) obj;
        // Maps of different sizes are unequal; with equal sizes, checking that every entry here is
        // also in other is enough.
        if (other.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                // A word in which this test sets the high bit of every byte has no occupied slot
                // and is skipped whole.
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every word except the last (i == lastIndex), where it is 7;
                    // reaching that word also ends the walk.
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if other holds the key with a null
                                // value, so get alone cannot decide it and containsKey is also
                                // checked.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        // The next slot's byte moves into the low eight bits; only those bits are
                        // tested.
                        word >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long word = metadata[i];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Each entry adds valueHash ^ keyHash and addition is order-free, so
                            // equal maps hash alike whatever their slot layout; an empty or
                            // unbuilt map gives 0.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int written = 0;
            while (true) {
                long word = metadata[i];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map that holds itself as a value prints "(this)" rather than
                            // recursing into its own toString.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // The count of entries written, compared with size, puts ", " only
                            // between entries, for example {1=a, 2=b}.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        String string = sb.toString();
        Checks.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
