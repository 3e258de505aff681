/*
 * Live Set view over the keys of an IndexedMap, addressed by index. Reads and removals go straight
 * to the map, so a change made through either one is seen by the other. Adding throws because a
 * key cannot be added without a value. Iteration uses an IndexedMapIterator that starts at index
 * 0, and equals and hashCode follow the Set contract on key membership.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
   public final IndexedMap map;

   @Override
   public final Object[] toArray() {
      IndexedMapBase map = this.map;
      int size = map.size;
      Object[] keys = new Object[size];

      for(int index = 0; index < size; ++index) {
         keys[index] = map.keyAt(index);
      }

      return keys;
   }

   @Override
   public final Object[] toArray(Object[] target) {
      IndexedMapBase map = this.map;
      int size = map.size;
      // An array that is too small is replaced by a new one of the same component type; an array
      // that is large enough is filled in place.
      if (target.length < size) {
         target = (Object[])Array.newInstance(target.getClass().getComponentType(), size);
      }

      for(int index = 0; index < size; ++index) {
         target[index] = map.keyAt(index);
      }

      // When the array has room, a null follows the last key, as the Collection contract asks.
      // Example: three keys copied into a length-5 array fill indexes 0 to 2, and index 3 is set
      // to null.
      if (target.length > size) {
         target[size] = null;
      }

      return target;
   }

   public MapKeySet(IndexedMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      return this.map.containsAllKeys(elements);
   }

   @Override
   public final boolean equals(Object other) {
      IndexedMap map = this.map;
      if (this != other) {
         if (other instanceof Set) {
            Set set = (Set)other;
            try {
               // The sets are equal when the sizes match and every element of the other set is a
               // key; with equal sizes, that means they hold the same members.
               if (map.size == set.size() && map.containsAllKeys(set)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException e) {
               // A set that cannot be compared is not equal.
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      IndexedMapBase map = this.map;
      int hash = 0;

      // The hash is the sum of the key hashes, with null counting as 0, so order does not matter,
      // as Set.hashCode requires.
      for(int index = map.size - 1; index >= 0; --index) {
         Object key = map.keyAt(index);
         hash += key == null ? 0 : key.hashCode();
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new IndexedMapIterator(this.map, 0);
   }

   @Override
   public final boolean remove(Object element) {
      IndexedMapBase map = this.map;
      int index = map.indexOfKey(element);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      return this.map.removeAllKeys(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      IndexedMapBase map = this.map;
      int size = map.size;

      // Walking backward keeps the indexes still to be visited below any index that was just
      // removed.
      for(int index = size - 1; index >= 0; --index) {
         if (!elements.contains(map.keyAt(index))) {
            map.removeAt(index);
         }
      }

      // The result is true only if the size changed, that is, if at least one key was removed.
      return size != map.size;
   }

   @Override
   public final int size() {
      return this.map.size;
   }
}
