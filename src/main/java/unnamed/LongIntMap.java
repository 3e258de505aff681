/*
 * Maps long keys to int values in an open-addressing table. Per-slot control bytes are packed
 * eight to a long in controlBytes, alongside parallel keys and values arrays. A byte below 128
 * marks a full slot and holds a 7-bit tag from the key's hash; 128 and 254 are the two free states
 * (empty and deleted), and setCapacity writes 255 at position capacityMask. Lookups and inserts
 * hash the key, read eight control bytes at a time along a probe sequence, match tags with
 * word-wide bit tricks and confirm each hit against keys. insert rehashes in place or grows when
 * growthLeft runs out.
 */
package unnamed;

public final class LongIntMap {
  /**
   * Number of slots in keys and values, also the mask that wraps probe offsets; setCapacity makes
   * it either 0 or at least 7.
   */
  public int capacityMask;
  public int size;
  /**
   * Counts the inserts that may still fill an empty (128) slot before insert must rehash or grow;
   * filling a 254 slot leaves it unchanged.
   */
  public int growthLeft;
  /**
   * Holds eight control bytes per long. The word past the slot bytes mirrors word 0, so an
   * unaligned group read near the end can always load the following word.
   */
  public long[] controlBytes = ScatterSizes.emptyGroup;
  public long[] keys = LongArrays.empty;
  public int[] values = IntArrays.empty;

  /**
   * Zero is accepted. The count passes through ScatterSizes.unloadedCapacity before setCapacity
   * sizes the arrays.
   */
  public LongIntMap(int initialCapacity) {
    if (initialCapacity < 0) {
      Log2.throwIllegalArgument("Capacity must be a positive value.");
      throw null;
    }
    setCapacity(ScatterSizes.unloadedCapacity(initialCapacity));
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LongIntMap)) {
      return false;
    }
    LongIntMap otherMap = (LongIntMap) other;
    // Because the sizes match, finding every entry of this map in the other with the same value
    // proves that both hold the same pairs.
    if (otherMap.size != this.size) {
      return false;
    }
    long[] ks = this.keys;
    int[] vs = this.values;
    long[] ts = this.controlBytes;
    // The last word only mirrors word 0, so the walk stops one word earlier.
    int lastIndex = ts.length - 2;
    if (lastIndex >= 0) {
      int i = 0;
      while (true) {
        long g = ts[i];
        // Skips a word when every byte has bit 7 set and bit 0 clear, which means all eight slots
        // are 128 or 254. The constant is 0x8080808080808080, the same fill setCapacity uses.
        if ((~g << 7 & g & 0x8080808080808080L) != -9187201950435737472L) {
          // m is 1 only on the last word, where ~(0) >>> 31 = 1, and 0 before it. So h is 7 there
          // and that word's top byte is not visited. With capacityMask 15 there are three words,
          // lastIndex is 1, and byte 15, which holds the 255 marker, is skipped.
          int m = ~(i - lastIndex) >>> 31;
          int h = 8 - m;
          int j = 0;
          while (j < h) {
            // A byte below 128 is a full slot, and its index in keys and values is word * 8 +
            // byte.
            if ((g & 255) < 128) {
              int m2 = (i << 3) + j;
              long k = ks[m2];
              int v = vs[m2];
              int index = otherMap.findIndex(k);
              if (index < 0 || v != otherMap.values[index]) {
                return false;
              }
            }
            // Brings the next control byte into the low eight bits.
            g >>= 8;
            j++;
          }
          if (h != 8) {
            return true;
          }
        }
        if (i != lastIndex) {
          i++;
        } else {
          return true;
        }
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    long[] ks = this.keys;
    int[] vs = this.values;
    long[] ts = this.controlBytes;
    int lastIndex = ts.length - 2;
    int result = 0;
    if (lastIndex >= 0) {
      int i = 0;
      while (true) {
        long g = ts[i];
        if ((~g << 7 & g & 0x8080808080808080L) != -9187201950435737472L) {
          int m = ~(i - lastIndex) >>> 31;
          int h = 8 - m;
          int j = 0;
          while (j < h) {
            if ((g & 255) < 128) {
              int m2 = (i << 3) + j;
              long k = ks[m2];
              int v = vs[m2];
              int keyHash = Long.hashCode(k);
              // Summing (value hash XOR key hash) over the entries does not depend on slot order,
              // so equal maps with different layouts hash alike.
              result += Integer.hashCode(v) ^ keyHash;
            }
            g >>= 8;
            j++;
          }
          if (h != 8) {
            return result;
          }
        }
        if (i != lastIndex) {
          i++;
        } else {
          return result;
        }
      }
    }
    return result;
  }

  @Override
  public final String toString() {
    if (this.size == 0) {
      return "{}";
    }
    StringBuilder s = new StringBuilder("{");
    long[] ks = this.keys;
    int[] vs = this.values;
    long[] ts = this.controlBytes;
    int lastIndex = ts.length - 2;
    int j = 0;
    if (lastIndex >= 0) {
      int i = 0;
      while (true) {
        long g = ts[i];
        if ((~g << 7 & g & 0x8080808080808080L) != -9187201950435737472L) {
          int m = ~(i - lastIndex) >>> 31;
          int h = 8 - m;
          for (int j2 = 0; j2 < h; j2++) {
            if ((255 & g) < 128) {
              int m2 = (i << 3) + j2;
              long k = ks[m2];
              int v = vs[m2];
              s.append(k);
              s.append("=");
              s.append(v);
              j++;
              // j counts the entries printed so far, so no separator follows the size-th one.
              if (j < this.size) {
                s.append(", ");
              }
            }
            g >>= 8;
          }
          if (h != 8) {
            break;
          }
        }
        if (i != lastIndex) {
          i++;
        } else {
          break;
        }
      }
    }
    s.append('}');
    String string = s.toString();
    Checks.requireResult(string, "toString(...)");
    return string;
  }

  /**
   * Returns the first slot along the probe sequence from hash1 whose byte has bit 7 set and bit 0
   * clear. That holds for 128 and 254 but not for 255 or any tag.
   */
  public final int findFreeSlot(int hash1) {
    int mask = this.capacityMask;
    int offset = hash1 & mask;
    int probeOffset = 0;
    while (true) {
      long[] jArr = this.controlBytes;
      int i = offset >> 3;
      int i2 = (offset & 7) << 3;
      // v holds the eight bytes starting at offset. When i2 is 0, -(long) i2 >> 63 is 0 and masks
      // out the second word, which a 64-bit shift would otherwise leave unshifted. Example: offset
      // 13 gives i = 1 and i2 = 40, so bytes 13 to 15 come from word 1 and bytes 16 to 20 from
      // word 2.
      long v = (jArr[i] >>> i2) | ((jArr[i + 1] << (64 - i2)) & (-(long) i2 >> 63));
      long match = v & (~v << 7) & 0x8080808080808080L;
      if (match == 0) {
        // Each step grows by 8 more. From offset 5 with mask 31, groups start at 5, 13, 29 and
        // then 21.
        probeOffset += 8;
        offset = (offset + probeOffset) & mask;
      } else {
        // The lowest set bit of match marks the first free byte. Its bit position / 8 is the byte
        // offset, and the mask folds mirror bytes back onto slots 0 to 6.
        int index = (offset + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
        return index;
      }
    }
  }

  public final int findIndex(long key) {
    // Scrambles the key's hash. hash >>> 7 picks the first probe offset, and the low 7 bits are
    // the tag stored in full slots.
    int hash = Long.hashCode(key) * (-862048943);
    hash ^= hash << 16;
    int hash2 = hash >>> 7;
    int hash1 = hash & 127;
    int mask = this.capacityMask;
    int offset = hash2 & mask;
    int probeOffset = 0;
    while (true) {
      long[] jArr = this.controlBytes;
      int i = offset >> 3;
      int i2 = (offset & 7) << 3;
      long v = (jArr[i] >>> i2) | ((jArr[i + 1] << (64 - i2)) & (-(long) i2 >> 63));
      long b = v ^ (hash1 * 72340172838076673L);
      // XOR with the tag repeated in all eight bytes zeroes the matching bytes, and this
      // expression sets bit 7 of each zero byte. Borrows can also flag a byte above a zero one, so
      // every hit is confirmed against keys.
      long match = (~b) & (b - 72340172838076673L) & 0x8080808080808080L;
      while (match != 0) {
        int index = (offset + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
        if (this.keys[index] != key) {
          // Clears the lowest set bit so the next candidate in the group is tried.
          match &= match - 1;
        } else {
          return index;
        }
      }
      // An empty slot in the group ends the probe.
      if ((v & (~v << 6) & 0x8080808080808080L) != 0) {
        // A 254 byte has bit 1 set, so it does not stop the probe. Because insert takes the first
        // free slot along the sequence, no key lies past an empty one.
        return -1;
      }
      probeOffset += 8;
      offset = (offset + probeOffset) & mask;
    }
  }

  /**
   * Throws through Log2.throwNoSuchElement for an absent key instead of returning a default.
   */
  public final int getValue(long key) {
    int index = findIndex(key);
    if (index < 0) {
      Log2.throwNoSuchElement("Cannot find value for key " + key);
      throw null;
    }
    return this.values[index];
  }

  /**
   * Replaces all three arrays with fresh ones, so any entries held are dropped; insert's grow path
   * keeps the old arrays and reinserts from them. growthLeft is recomputed from the unchanged
   * size.
   */
  public final void setCapacity(int capacity) {
    // Zero or less selects the shared ScatterSizes.emptyGroup and zero-length arrays.
    int capacity2 = capacity > 0 ? Math.max(7, ScatterSizes.normalizeCapacity(capacity)) : 0;
    this.capacityMask = capacity2;
    long[] jArr;
    if (capacity2 == 0) {
      jArr = ScatterSizes.emptyGroup;
    } else {
      // Covers capacity2 + 1 control bytes plus a mirrored group: capacity 7 gives (22 & ~7) >> 3
      // = 2 words, and 15 gives 3. Every byte starts as 128.
      jArr = new long[((capacity2 + 15) & (~7)) >> 3];
      ArrayUtils.fill(jArr, -9187201950435737472L);
    }
    this.controlBytes = jArr;
    int i = capacity2 >> 3;
    long j = jArr[i];
    long j2 = 255L << ((capacity2 & 7) << 3);
    // Sets byte capacity2 to 255, which matches neither a tag nor the free test, so group reads
    // that run past the last slot find nothing there.
    jArr[i] = (j & (~j2)) | j2;
    this.growthLeft = ScatterSizes.loadedCapacity(this.capacityMask) - this.size;
    this.keys = new long[capacity2];
    this.values = new int[capacity2];
  }

  /**
   * Puts or overwrites the value for key; note that value comes first in the parameter list. Uses
   * the same hashing as findIndex, with the names of the two parts swapped.
   */
  public final void insert(int value, long key) {
    int hash = Long.hashCode(key) * (-862048943);
    hash ^= hash << 16;
    int hash1 = hash >>> 7;
    int hash2 = hash & 127;
    int mask = this.capacityMask;
    int offset = hash1 & mask;
    int probeOffset = 0;
    while (true) {
      long[] jArr = this.controlBytes;
      int i = offset >> 3;
      int i2 = (offset & 7) << 3;
      long v = (jArr[i] >>> i2) | ((jArr[i + 1] << (64 - i2)) & (-(long) i2 >> 63));
      long tag = hash2;
      long b = v ^ (tag * 72340172838076673L);
      long match = (~b) & (b - 72340172838076673L) & 0x8080808080808080L;
      while (true) {
        int index;
        if (match != 0) {
          index = (offset + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
          if (this.keys[index] != key) {
            match &= match - 1;
            continue;
          }
        } else {
          // Without an empty (128) byte in this group the key may lie further along, so probing
          // continues.
          if ((~v << 6 & v & 0x8080808080808080L) == 0) {
            probeOffset += 8;
            offset = (offset + probeOffset) & mask;
            break;
          }
          // The search restarts from the probe origin and may return an earlier 254 slot.
          int slot = findFreeSlot(hash1);
          int growthStep;
          // Room is needed only when growthLeft is 0 and the chosen slot is not 254, because
          // reusing a 254 slot spends no growth.
          if (this.growthLeft == 0
              && ((this.controlBytes[slot >> 3] >> ((slot & 7) << 3)) & 255) != 254) {
            int i3 = this.capacityMask;
            // Rehashes in place when the capacity exceeds 8 and size is at most 25/32 of it. With
            // capacity 15, 11 entries (352 <= 375) rehash in place and 12 (384 > 375) grow.
            if (i3 > 8 && Long.compareUnsigned(this.size * 32L, i3 * 25L) <= 0) {
              // Rehash in place: deleted slots become free again.
              long[] oldMetadata = this.controlBytes;
              int oldCapacity = this.capacityMask;
              long[] oldKeys = this.keys;
              int[] oldValues = this.values;
              int groups = (oldCapacity + 7) >> 3;
              for (int i4 = 0; i4 < groups; i4++) {
                // Per byte, a set bit 7 becomes 128 and a full tag becomes 254. No carry crosses
                // bytes, since each byte sums as 0x7F + 1 or 0xFF + 0.
                long group = oldMetadata[i4] & 0x8080808080808080L;
                oldMetadata[i4] = 0xfefefefefefefefeL & (~group + (group >>> 7));
              }
              int last = ArrayUtils.lastIndex(oldMetadata);
              int beforeLast = last - 1;
              // Puts 255 back in the top byte of the word before the mirror, then recopies the
              // mirror from word 0.
              oldMetadata[beforeLast] = oldMetadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
              oldMetadata[last] = oldMetadata[0];
              int index2 = 0;
              while (index2 != oldCapacity) {
                int i5 = index2 >> 3;
                long j = oldMetadata[i5];
                int i6 = (index2 & 7) << 3;
                long slot2 = (j >> i6) & 255;
                // Only bytes still at 254 hold entries that are not yet placed.
                if (slot2 == 128 || slot2 != 254) {
                  index2++;
                  continue;
                }
                int hash3 = Long.hashCode(oldKeys[index2]) * (-862048943);
                hash3 ^= hash3 << 16;
                int hash12 = hash3 >>> 7;
                int newSlot = findFreeSlot(hash12);
                int oldOffset = hash12 & oldCapacity;
                // If the free slot and the current slot fall in the same probe group counted from
                // the key's start, the entry stays and only its tag is restored. Example: capacity
                // 15, start 3, slots 5 and 9 give (2) / 8 = 0 and (6) / 8 = 0.
                if (((newSlot - oldOffset) & oldCapacity) / 8
                    == ((index2 - oldOffset) & oldCapacity) / 8) {
                  oldMetadata[i5] = ((long) (hash3 & 127) << i6) | (oldMetadata[i5] & ~(255L << i6));
                  // Refreshes the mirror word from word 0 and sets its top byte, which lies past
                  // the mirrored slots, to 128.
                  oldMetadata[oldMetadata.length - 1] =
                      oldMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                  index2++;
                  continue;
                }
                int i7 = newSlot >> 3;
                long metadata2 = oldMetadata[i7];
                int i8 = (newSlot & 7) << 3;
                // The target is empty, so the entry moves there and its old slot becomes empty.
                if (((metadata2 >> i8) & 255) == 128) {
                  oldMetadata[i7] = (metadata2 & ~(255L << i8)) | ((long) (hash3 & 127) << i8);
                  oldMetadata[i5] = (oldMetadata[i5] & ~(255L << i6)) | (128L << i6);
                  oldKeys[newSlot] = oldKeys[index2];
                  oldKeys[index2] = 0L;
                  oldValues[newSlot] = oldValues[index2];
                  oldValues[index2] = 0;
                } else {
                  // The target still holds an unplaced entry, so the two are swapped.
                  oldMetadata[i7] = ((long) (hash3 & 127) << i8) | (metadata2 & ~(255L << i8));
                  long o = oldKeys[newSlot];
                  oldKeys[newSlot] = oldKeys[index2];
                  oldKeys[index2] = o;
                  int v2 = oldValues[newSlot];
                  oldValues[newSlot] = oldValues[index2];
                  oldValues[index2] = v2;
                  // Stepping back makes the loop examine the entry now at index2 again.
                  index2--;
                }
                oldMetadata[oldMetadata.length - 1] =
                    oldMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                index2++;
              }
              growthStep = 1;
              // Recomputing growthLeft reclaims every 254 slot that became empty.
              this.growthLeft = ScatterSizes.loadedCapacity(this.capacityMask) - this.size;
            } else {
              growthStep = 1;
              // Growing switches to arrays of ScatterSizes.nextCapacity size, then reinserts each
              // full old slot by hash alone, since the keys are already distinct.
              int newCapacity = ScatterSizes.nextCapacity(this.capacityMask);
              long[] oldMetadata2 = this.controlBytes;
              long[] oldKeys2 = this.keys;
              int[] oldValues2 = this.values;
              int oldCapacity2 = this.capacityMask;
              setCapacity(newCapacity);
              long[] newMetadata = this.controlBytes;
              long[] newKeys = this.keys;
              int[] newValues = this.values;
              int newMask = this.capacityMask;
              for (int i13 = 0; i13 < oldCapacity2; i13++) {
                if (((oldMetadata2[i13 >> 3] >> ((i13 & 7) << 3)) & 255) < 128) {
                  long key3 = oldKeys2[i13];
                  int hash4 = Long.hashCode(key3) * (-862048943);
                  int hash5 = hash4 ^ (hash4 << 16);
                  int newSlot3 = findFreeSlot(hash5 >>> 7);
                  int location2 = newSlot3 >> 3;
                  int shift = (newSlot3 & 7) << 3;
                  // Makes the same slot-and-mirror store as the final write below.
                  newMetadata[(((newSlot3 - 7) & newMask) + (newMask & 7)) >> 3] =
                      newMetadata[location2] =
                          (newMetadata[location2] & ~(255L << shift)) | ((long) (hash5 & 127) << shift);
                  newKeys[newSlot3] = key3;
                  newValues[newSlot3] = oldValues2[i13];
                }
              }
            }
            // The layout changed, so the free slot is looked up again.
            slot = findFreeSlot(hash1);
          } else {
            growthStep = 1;
          }
          this.size++;
          int growth = this.growthLeft;
          long[] metadata = this.controlBytes;
          int i14 = slot >> 3;
          long word = metadata[i14];
          int i15 = (slot & 7) << 3;
          // growthLeft drops only when the slot was empty (128).
          this.growthLeft = growth - (((word >> i15) & 255) != 128 ? 0 : growthStep);
          int cap = this.capacityMask;
          // Writes the slot and its mirror in the cloned trailing group.
          metadata[(((slot - 7) & cap) + (cap & 7)) >> 3] =
              metadata[i14] = (word & ~(255L << i15)) | (tag << i15);
          // A new slot travels as ~slot, which is negative, and the next step turns it back with ^
          // 0xffffffff. A found key's index is already non-negative.
          index = ~slot;
        }
        if (index < 0) {
          index ^= 0xffffffff;
        }
        this.keys[index] = key;
        this.values[index] = value;
        return;
      }
    }
  }
}
