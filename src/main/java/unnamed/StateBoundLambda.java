/*
 * Maps an integer index to a label. Each call reads the current enabled flag and items map from
 * two Compose states and passes them, with the stored RunPreferences, to
 * RadarComposables.labelFor. Because the states are read inside invoke, each call sees their
 * latest values. Both id branches make the same call, so id does not change the result.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.Map;

public final class StateBoundLambda implements Mapper {
   public final int id;
   public final RunPreferences session;
   public final State enabledState;
   public final State itemsState;

   public StateBoundLambda(RunPreferences session, State enabledState, State itemsState, int id) {
      this.id = id;
      this.session = session;
      this.enabledState = enabledState;
      this.itemsState = itemsState;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.id;
      // The argument must be an Integer; any other type fails the cast, and null fails when
      // unboxed.
      int index = (Integer)value;
      switch(id) {
      case 0:
         return RadarComposables.labelFor(index, (Boolean)this.enabledState.getValue(), (Map)this.itemsState.getValue(), this.session);
      default:
         return RadarComposables.labelFor(index, (Boolean)this.enabledState.getValue(), (Map)this.itemsState.getValue(), this.session);
      }
   }
}
