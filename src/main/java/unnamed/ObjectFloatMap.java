/*
 * Open-addressing hash map from object keys (null included) to float values. Keys and values sit
 * in parallel arrays, and one control byte per slot is packed eight to a long in metadata. A
 * control byte of 0x80 means empty, 0xFE means deleted (or, during a rehash, an entry not yet
 * placed), 0xFF is the sentinel just past the last slot, and 0 to 127 means full, holding seven
 * hash bits. Lookups and inserts test eight control bytes at once with word-wide bit tricks and
 * probe group by group. When growthLeft runs out, put either rehashes in place or grows the table.
 */
package unnamed;

public final class ObjectFloatMap {

    /**
     * Number of slots. Probing uses it as a bit mask, so slot indexes wrap with & capacity.
     */
    public int capacity;
    public int size;
    /**
     * Inserts into empty slots still allowed before put must rehash or grow; reusing a deleted
     * slot does not consume it.
     */
    public int growthLeft;
    /**
     * Slot i lives at bits (i & 7) * 8 of word i >> 3. A trailing extra group mirrors group 0, so
     * an eight-byte read near the end still sees the wrapped slots.
     */
    public long[] metadata;
    public Object[] keys;
    public float[] values;

    public ObjectFloatMap(
            int capacity) {
        this.metadata = ScatterSizes.emptyGroup;
        this.keys = Checks.emptyArray;
        this.values = FloatConstants.emptyFloats;
        if (capacity < 0) {
            Log2.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(ScatterSizes.unloadedCapacity(capacity));
    }

    public ObjectFloatMap() {
        this(6);
    }

    public final void clear() {
        this.size = 0;
        if (this.metadata != ScatterSizes.emptyGroup) {
            // Marks every slot empty, then puts back the 0xFF sentinel at index capacity, which
            // the fill overwrote. Keys are nulled; values are left as they were.
            ArrayUtils.fill(this.metadata, -9187201950435737472L);
            long[] metadata = this.metadata;
            int capacity = this.capacity;
            long group = metadata[capacity >> 3];
            final long sentinel = 255L << ((capacity & 7) << 3);
            metadata[capacity >> 3] = (group & ~sentinel) | sentinel;
        }
        ArrayUtils.clearRange(this.keys, 0, this.capacity);
        this.growthLeft = ScatterSizes.loadedCapacity(this.capacity) - this.size;
    }

    // Returns the first empty or deleted slot on the probe sequence of the given hash.
    public final int findInsertIndex(final int hash) {
        final int capacity = this.capacity;
        int probeOffset = hash & capacity;
        int probeIndex = 0;
        while (true) {
            final long[] metadata = this.metadata;
            final int groupIndex = probeOffset >> 3;
            final int shift = (probeOffset & 7) << 3;
            final long low = metadata[groupIndex] >>> shift;
            // Builds the eight control bytes that start at probeOffset from two adjacent words.
            // The mask -(long) shift >> 63 is zero when shift is 0, because a Java shift by 64
            // acts as a shift by 0 and would otherwise OR in the whole next word.
            final long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte qualifies when its high bit is set and its low bit is clear, so 0x80 and 0xFE
            // pass while 0xFF and full bytes do not.
            final long emptyOrDeleted = group & ~group << 7 & -9187201950435737472L;
            if (emptyOrDeleted != 0L) {
                // The lowest flagged byte wins: its position (trailing zeros / 8) is added to the
                // offset, and the sum is wrapped.
                return probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & capacity;
            }
            // Steps grow by 8 each round, giving offsets +8, +24, +48 and so on, so groups are
            // visited in a triangular pattern.
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    public final int indexOf(final Object o) {
        int probeIndex = 0;
        // Spreads the hash by multiplying it and then XOR-ing it with itself shifted left by 16.
        // mixed >>> 7 picks the probe start, and the low 7 bits become the tag stored in the
        // control byte.
        final int hash = ((o != null) ? o.hashCode() : 0) * -862048943;
        final int mixed = hash ^ (hash << 16);
        final int hash2 = mixed & Byte.MAX_VALUE;
        final int capacity = this.capacity;
        int probeOffset = mixed >>> 7;
        while (true) {
            final int offset = probeOffset & capacity;
            final long[] metadata = this.metadata;
            final int groupIndex = offset >> 3;
            final int shift = (offset & 7) << 3;
            final long low = metadata[groupIndex] >>> shift;
            final long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying the tag by 0x0101010101010101 copies it into all eight bytes, so the XOR
            // turns every byte equal to the tag into zero.
            final long matchBits = hash2 * 72340172838076673L ^ group;
            // The expression ~x & (x - 0x01..) & 0x80.. flags zero bytes but can also flag a
            // neighbouring non-zero byte, so each candidate's key is compared with areEqual.
            for (long matches = ~matchBits & matchBits - 72340172838076673L & -9187201950435737472L;
                    matches != 0L; matches &= matches - 1L) {
                final int index = (Long.numberOfTrailingZeros(matches) >> 3) + offset & capacity;
                if (Checks.areEqual(this.keys[index], o)) {
                    return index;
                }
            }
            // Stops at a group that has an empty byte, meaning its high bit is set and bit 1 is
            // clear. That test excludes 0xFE and 0xFF, so deleted slots keep the probe going.
            if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = offset + probeIndex;
        }
    }

    public final void allocate(final int initialCapacity) {
        int newCapacity;
        if (initialCapacity > 0) {
            // A positive request gets at least 7 slots after normalising; zero leaves the table
            // with no slots and the shared empty metadata.
            newCapacity = Math.max(7, ScatterSizes.normalizeCapacity(initialCapacity));
        }
        else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = ScatterSizes.emptyGroup;
        }
        else {
            // Covers capacity + 1 control bytes plus one mirror group, rounded up to whole longs;
            // for example, capacity 7 gives (7 + 15 & ~7) >> 3 = 2 longs.
            metadata = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayUtils.fill(metadata, -9187201950435737472L);
        }
        this.metadata = metadata;
        final int groupIndex = newCapacity >> 3;
        final long group = metadata[groupIndex];
        final long sentinel = 255L << ((newCapacity & 7) << 3);
        metadata[groupIndex] = group & ~sentinel | sentinel;
        this.growthLeft = ScatterSizes.loadedCapacity(this.capacity) - this.size;
        this.keys = new Object[newCapacity];
        this.values = new float[newCapacity];
    }

    public final void put(final Object o, final float n) {
        final int hash = ((o != null) ? o.hashCode() : 0) * -862048943;
        final int mixed = hash ^ (hash << 16);
        final int hash1 = mixed >>> 7;
        final int hash2 = mixed & Byte.MAX_VALUE;
        final int capacity = this.capacity;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            final long[] metadata = this.metadata;
            final int groupIndex = probeOffset >> 3;
            final int shift = (probeOffset & 7) << 3;
            final long low = metadata[groupIndex] >>> shift;
            final long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            final long tag = hash2;
            final long matchBits = group ^ tag * 72340172838076673L;
            long matches = ~matchBits & matchBits - 72340172838076673L & -9187201950435737472L;
            while (true) {
                int index;
                // A tag match is only a candidate: a different key with the same 7 bits moves on
                // to the next flagged byte.
                if (matches != 0L) {
                    index = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & capacity;
                    if (!Checks.areEqual(this.keys[index], o)) {
                        matches &= matches - 1L;
                        continue;
                    }
                }
                else {
                    // With no match and no empty byte, the key may lie further along, so probing
                    // continues. An empty byte proves the key is absent, and the insert path
                    // starts.
                    if ((~group << 6 & group & -9187201950435737472L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    int slot = this.findInsertIndex(hash1);
                    // The table needs work only when no budget is left and the chosen slot is not
                    // a deleted one, since reusing a deleted slot does not lower growthLeft.
                    if (this.growthLeft == 0 && (this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) != 254L) {
                        final int currentCapacity = this.capacity;
                        // Tables above 8 slots are rehashed in place when size * 32 <= capacity *
                        // 25, roughly 78% full or less. For example, capacity 15 with size 11
                        // gives 352 <= 375, so deleted slots are reclaimed without growing.
                        if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                            // Enough deleted slots: rehash in place instead of growing.
                            final long[] table = this.metadata;
                            final int tableCapacity = this.capacity;
                            final Object[] keys = this.keys;
                            final float[] values = this.values;
                            final int groupCount = tableCapacity + 7 >> 3;
                            for (int i = 0; i < groupCount; ++i) {
                                final long full = table[i] & -9187201950435737472L;
                                // A full byte (high bit clear) becomes 0xFE, marking an entry
                                // still to place, and any byte with its high bit set becomes 0x80.
                                // For a full byte, full is 0 and ~0 & 0xFE gives 0xFE; for the
                                // others, ~0x80 + 0x01 gives 0x80.
                                table[i] = 0xFEFEFEFEFEFEFEFEL & ~full + (full >>> 7);
                            }
                            final int lastIndex = ArrayUtils.lastIndex(table);
                            final int beforeLast = lastIndex - 1;
                            // The conversion also turned the sentinel into 0x80, so the top byte
                            // of the group holding index capacity is set back to 0xFF, and the
                            // mirror group is then copied from group 0.
                            table[beforeLast] = table[beforeLast] & 72057594037927935L | -72057594037927936L;
                            table[lastIndex] = table[0];
                            int current = 0;
                            while (current != tableCapacity) {
                                final int currentGroup = current >> 3;
                                final long currentWord = table[currentGroup];
                                final int currentShift = (current & 7) << 3;
                                final long control = currentWord >> currentShift & 255L;
                                if (control == 128L || control != 254L) {
                                    ++current;
                                    continue;
                                }
                                final Object movedKey = keys[current];
                                final int movedHash = ((movedKey != null) ? movedKey.hashCode() : 0) * -862048943;
                                final int movedMixed = movedHash ^ (movedHash << 16);
                                final int movedHash1 = movedMixed >>> 7;
                                final int target = this.findInsertIndex(movedHash1);
                                final int start = movedHash1 & tableCapacity;
                                // If the current slot and the best free slot fall in the same
                                // probe group, measured from the entry's start, the entry stays
                                // put and only gets its tag back.
                                if ((target - start & tableCapacity) / 8 == (current - start & tableCapacity) / 8) {
                                    table[currentGroup] = (long) (movedMixed & Byte.MAX_VALUE) << currentShift
                                            | table[currentGroup] & ~(255L << currentShift);
                                    table[table.length - 1] = table[0] & 72057594037927935L | -9223372036854775808L;
                                    ++current;
                                    continue;
                                }
                                final int targetGroup = target >> 3;
                                final long targetWord = table[targetGroup];
                                final int targetShift = (target & 7) << 3;
                                if ((targetWord >> targetShift & 255L) == 128L) {
                                    table[targetGroup] = ~(255L << targetShift) & targetWord
                                            | (long) (movedMixed & Byte.MAX_VALUE) << targetShift;
                                    table[currentGroup] = table[currentGroup] & ~(255L << currentShift) | 128L << currentShift;
                                    keys[target] = keys[current];
                                    keys[current] = null;
                                    values[target] = values[current];
                                    values[current] = 0.0f;
                                }
                                else {
                                    // Otherwise the target holds another unplaced entry. The two
                                    // entries swap, and current is stepped back so the swapped-in
                                    // entry is handled at this index.
                                    table[targetGroup] = ~(255L << targetShift) & targetWord
                                            | (long) (movedMixed & Byte.MAX_VALUE) << targetShift;
                                    final Object swappedKey = keys[target];
                                    keys[target] = keys[current];
                                    keys[current] = swappedKey;
                                    final float swappedValue = values[target];
                                    values[target] = values[current];
                                    values[current] = swappedValue;
                                    --current;
                                }
                                table[table.length - 1] = table[0] & 72057594037927935L | -9223372036854775808L;
                                ++current;
                            }
                            this.growthLeft = ScatterSizes.loadedCapacity(this.capacity) - this.size;
                        }
                        else {
                            // Grow the table and reinsert every live entry.
                            final int newCapacity = ScatterSizes.nextCapacity(this.capacity);
                            final long[] oldMetadata = this.metadata;
                            final Object[] oldKeys = this.keys;
                            final float[] oldValues = this.values;
                            final int oldCapacity = this.capacity;
                            // allocate replaces the arrays but keeps size, so growthLeft is
                            // already net of the entries reinserted below, and the loop never
                            // adjusts it.
                            this.allocate(newCapacity);
                            final long[] newMetadata = this.metadata;
                            final Object[] newKeys = this.keys;
                            final float[] newValues = this.values;
                            final int allocatedCapacity = this.capacity;
                            for (int i = 0; i < oldCapacity; ++i) {
                                // Only full slots (control below 0x80) are carried over, each
                                // placed through findInsertIndex and tagged with its own 7 hash
                                // bits.
                                if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 255L) < 128L) {
                                    final Object oldKey = oldKeys[i];
                                    final int oldHash = ((oldKey != null) ? oldKey.hashCode() : 0) * -862048943;
                                    final int oldMixed = oldHash ^ (oldHash << 16);
                                    final int target = this.findInsertIndex(oldMixed >>> 7);
                                    final int targetGroup = target >> 3;
                                    final int targetShift = (target & 7) << 3;
                                    // Also stores the word at a second group index: for slots in
                                    // group 0 this is the mirror group, and for other slots it is
                                    // the slot's own group.
                                    newMetadata[(target - 7 & allocatedCapacity) + (allocatedCapacity & 7) >> 3] =
                                            newMetadata[targetGroup] = newMetadata[targetGroup] & ~(255L << targetShift)
                                                    | (long) (oldMixed & Byte.MAX_VALUE) << targetShift;
                                    newKeys[target] = oldKey;
                                    newValues[target] = oldValues[i];
                                }
                            }
                        }
                        slot = this.findInsertIndex(hash1);
                    }
                    ++this.size;
                    final int growthLeft = this.growthLeft;
                    final long[] slots = this.metadata;
                    final int slotGroup = slot >> 3;
                    final long slotWord = slots[slotGroup];
                    final int slotShift = (slot & 7) << 3;
                    // growthLeft drops only when an empty (0x80) slot is taken; reusing a deleted
                    // slot leaves it unchanged.
                    this.growthLeft = growthLeft - ((slotWord >> slotShift & 0xFFL) == 128L ? 1 : 0);
                    final int slotCapacity = this.capacity;
                    slots[(slot - 7 & slotCapacity) + (slotCapacity & 7) >> 3] =
                            slots[slotGroup] = slotWord & ~(255L << slotShift) | tag << slotShift;
                    // A new slot is marked by storing its negative complement, and the check below
                    // turns it back, so both the new-key and existing-key paths write at the right
                    // index.
                    index = ~slot;
                }
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = o;
                this.values[index] = n;
                return;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ObjectFloatMap)) {
            return false;
        }
        final ObjectFloatMap objectFloatMap = (ObjectFloatMap) o;
        // Unequal sizes settle it. Otherwise every full slot here must be found in the other map
        // with an equal value, which, with equal sizes, covers both directions.
        if (objectFloatMap.size != this.size) {
            return false;
        }
        final Object[] keys = this.keys;
        final float[] values = this.values;
        final long[] metadata = this.metadata;
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skips a group when every byte has its high bit set and bit 0 clear, meaning all
                // empty or deleted; a group holding the 0xFF sentinel is still scanned.
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for groups before lastGroup and 7 for lastGroup, whose top
                    // byte is the sentinel; at lastGroup, ~0 >>> 31 is 1.
                    final int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        if ((group & 0xFFL) < 128L) {
                            final int entry = (groupIndex << 3) + slot;
                            final Object key = keys[entry];
                            final float value = values[entry];
                            final int index = objectFloatMap.indexOf(key);
                            // Uses float !=, so a NaN value never matches, and 0.0f equals -0.0f.
                            if (index < 0 || value != objectFloatMap.values[index]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                ++groupIndex;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Object[] keys = this.keys;
        final float[] values = this.values;
        final long[] metadata = this.metadata;
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    final int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        if ((group & 0xFFL) < 128L) {
                            final int entry = (groupIndex << 3) + slot;
                            final Object key = keys[entry];
                            final float value = values[entry];
                            final int keyHash = (key != null) ? key.hashCode() : 0;
                            // Summing per-entry hashes makes the result independent of slot order.
                            hash += (Float.hashCode(value) ^ keyHash);
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                ++groupIndex;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder("{");
        final Object[] keys = this.keys;
        final float[] values = this.values;
        final long[] metadata = this.metadata;
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int count = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    final int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        if ((group & 0xFFL) < 128L) {
                            final int entry = (groupIndex << 3) + slot;
                            final Object key = keys[entry];
                            final float value = values[entry];
                            // A map stored as its own key prints as (this) instead of recursing.
                            final Object shown = (key == this) ? "(this)" : key;
                            sb.append(shown);
                            sb.append("=");
                            sb.append(value);
                            ++count;
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                ++groupIndex;
            }
        }
        sb.append('}');
        final String string = sb.toString();
        Checks.checkNotNullValue(string, "toString(...)");
        return string;
    }
}
