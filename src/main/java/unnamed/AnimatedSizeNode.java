/*
 * Layout node that measures its single child and reports a possibly animated size. Sizes are
 * packed into a long with the width in the high 32 bits and the height in the low 32. In
 * lookahead, or when no animation holder is set, the child's measured size is used as is.
 * Otherwise the holder supplies the current animated value. animatedSize keeps the last size
 * reported outside lookahead and is reset to the invalid marker.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AnimatedSizeNode extends LayoutNodeBase {
   public CachedStateHolder animation;
   public State sizeState;
   public SizeAnimator sizeAnimator;
   public long animatedSize;

   @Override
   public final void onReset() {
      this.animatedSize = androidx.compose.animation.AnimationModifierKt.getInvalidSize();
   }

   @Override
   public final LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
      LayoutBase placeable = measurable.measure(constraints);
      long size;
      // Lookahead takes the target size and leaves animatedSize unchanged.
      if (scope.isLookingAhead()) {
         // Example: width 100 and height 40 pack to 100 << 32 | 40. The mask stops a negative
         // height from filling the high bits.
         size = (long)placeable.width << 32 | (long)placeable.height & 0xFFFFFFFFL;
      } else {
         CachedStateHolder animation = this.animation;
         if (animation == null) {
            size = (long)placeable.width << 32 | (long)placeable.height & 0xFFFFFFFFL;
            this.animatedSize = size;
         } else {
            long measured = (long)placeable.height & 0xFFFFFFFFL | (long)placeable.width << 32;
            AnimatedValue value = animation.getOrCreateValue(new z4(this, measured, 0), new z4(this, measured, 1));
            size = ((IntSizeUtils)value.getValue()).packed;
            this.animatedSize = ((IntSizeUtils)value.getValue()).packed;
         }
      }

      // Unpacking reverses the packing: the shift yields the width and the mask yields the height.
      int width = (int)(size >> 32);
      int height = (int)(size & 0xFFFFFFFFL);
      y4 placement = new y4(this, placeable, size);
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }
}
