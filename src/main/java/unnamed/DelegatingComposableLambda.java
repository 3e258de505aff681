/*
 * Composable lambda of two arguments that forwards a stored modifier and content block to one of
 * four layout functions, chosen by id. Id 0 calls Checks.layoutContent, 1 calls
 * SavedStateOwners.layoutContent, 2 calls UiHelpers.simpleLayout, and any other value calls
 * SizeUtils.layoutContent. Every branch passes the stored changed flags through updateChangedFlags
 * with bit 0 set, the pattern Compose uses when a restart lambda calls a composable again.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingComposableLambda extends LambdaBase implements ComposeFunction2 {
   public final int id;
   public final LayoutModifier modifier;
   public final ComposeFunction2 block;
   public final int changedFlags;

   public DelegatingComposableLambda(int changedFlags, int id, ComposeFunction2 block, LayoutModifier modifier) {
      super(2);
      this.id = id;
      this.modifier = modifier;
      this.block = block;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int id = this.id;
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();

      Object result;
      switch (id) {
         case 0 -> {
            // Example: a changedFlags of 4 becomes 5 before updateChangedFlags, so bit 0, the
            // force flag, is always set.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            Checks.layoutContent(this.modifier, this.block, composer, flags);
            result = Unit.INSTANCE;
         }
         case 1 -> {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SavedStateOwners.layoutContent(this.modifier, this.block, composer, flags);
            result = Unit.INSTANCE;
         }
         case 2 -> {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            UiHelpers.simpleLayout(this.modifier, this.block, composer, flags);
            result = Unit.INSTANCE;
         }
         default -> {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SizeUtils.layoutContent(this.modifier, this.block, composer, flags);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
