/*
 * Mutable holder of one value; its string form comes from String.valueOf, so null prints "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueBox implements Serializable {
   public Object value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
