/*
 * Navigator registered under the name "activity" that can only leave the current screen. It finds
 * the hosting Activity by walking the sequence generated from a context and creates
 * ActivityDestination objects. navigate always fails because no Intent is set, and popBackStack
 * finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends NavigatorBase {
   public final Activity activity;

   public ActivityNavigator(Context context) {
      super();
      // First Activity in the sequence generated from the given context, or null.
      Iterator iterator = SequenceUtils.generateSequence(context, new y0(0)).iterator();
      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }
         candidate = iterator.next();
      } while (!((Context) candidate instanceof Activity));
      this.activity = (Activity) candidate;
   }

   @Override
   public final Destination createDestination() {
      return new ActivityDestination(this);
   }

   @Override
   public final Destination navigate(Destination destination) {
      ActivityDestination activityDestination = (ActivityDestination) destination;
      String message = ProviderHelpers.concat(new StringBuilder("Destination "), activityDestination.impl.id, " does not have an Intent set.");
      // Every call throws, whatever the destination; the message names its id.
      throw new IllegalStateException(message.toString());
   }

   @Override
   public final boolean popBackStack() {
      Activity activity = this.activity;
      // Without a hosting activity nothing is finished, and false reports that nothing was popped.
      if (activity != null) {
         activity.finish();
         return true;
      } else {
         return false;
      }
   }
}
