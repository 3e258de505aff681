/*
 * Serves as a base for iterators over a BackingStore whose presence array marks vacant positions
 * with negative values. skipToNext moves index past those positions, and remove deletes the
 * element at lastReturned after checking that modCount still matches. readShort treats owner as a
 * ByteBuffer, with lastReturned as the byte base and expectedModCount as the bound.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BufferIterator {
  public int index;
  public int lastReturned;
  public int expectedModCount;
  public Object owner;

  public BufferIterator() {
    // Creates the shared SlotIdHolder once, with argument 8, only if none exists yet.
    if (SlotIdHolder.instance == null) SlotIdHolder.instance = new SlotIdHolder(8);
  }

  public int readShort(int relativeIndex) {
    if (relativeIndex < expectedModCount) {
      return ((ByteBuffer) owner).getShort(lastReturned + relativeIndex);
    }
    return 0;
  }

  public void checkForComodification() {
    if (((BackingStore) owner).modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }
  }

  public void skipToNext() {
    while (true) {
      int i = index;
      if (i < ((BackingStore) owner).length) {
        int[] iArr = ((BackingStore) owner).presence;
        if (iArr[i] < 0) {
          index = i + 1;
        } else {
          return;
        }
      } else {
        return;
      }
    }
  }

  public boolean hasNext() {
    return index < ((BackingStore) owner).length;
  }

  public void remove() {
    BackingStore set = (BackingStore) owner;
    checkForComodification();
    if (lastReturned == -1) {
      throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
    set.checkIsMutable();
    set.removeAt(lastReturned);
    // Resetting lastReturned makes a second remove without next throw. Copying the store's
    // modCount afterwards lets later checks pass after this iterator's own removal.
    lastReturned = -1;
    expectedModCount = set.modCount;
  }

  // Skips the shared holder initialisation.
  public BufferIterator(int i) {}
}
