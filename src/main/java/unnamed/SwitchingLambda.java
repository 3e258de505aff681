/*
 * One lambda class whose kind picks among four behaviours over the same first, second and scalar
 * fields: kind 0 draws an image shifted by scalar and rotated, kind 1 moves a scroll accumulator
 * toward a clamped target, kind 2 places a child at a scroll offset, and any other kind advances
 * an animation by one frame and reports the value change. The casts in invoke assume each
 * constructor stored the types its kind expects.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchingLambda extends LambdaBase implements DisposeBlock {
    public final int kind;
    public final Object first;
    public final Object second;
    public final float scalar;

    public SwitchingLambda(float width, Object first, Object second, int i) {
        super(1);
        this.kind = i;
        this.first = first;
        this.second = second;
        this.scalar = width;
    }

    public SwitchingLambda(LayoutBase layoutBase, ScrollValueHolder scrollValueHolder, float scrollerScale) {
        super(1);
        this.kind = 2;
        first = layoutBase;
        second = scrollValueHolder;
         scalar = scrollerScale;
    }

    public SwitchingLambda(AnimationState animationState, float e, DisposeBlock delay) {
        super(1);
        kind = 3;
        first = animationState;
        this.scalar = e;
        second = delay;
    }


    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                DrawScope it = (DrawScope) o;
                it.prepare();
                float left = scalar;
                ImageBitmap image = (ImageBitmap) first;
                ColorFilter colorFilter = (ColorFilter) second;
                DrawableDrawer layer = it.layer;
                DrawContext drawContext = layer.drawContext;
                // The saved token g is passed back in the finally block, so it is handed over even
                // if drawing throws.
                long g = drawContext.save();
                drawContext.getCanvas().save();
                try {
                    MultiDelegate instance = (MultiDelegate) drawContext.delegate;
                    instance.translate(left, 0.0f);
                    instance.rotateAroundPivot(0L, 45.0f);
                    layer.drawImage(image, colorFilter);
                } finally {
                    ProviderHelpers.resetAndSet(drawContext, g);
                }
                return Unit.INSTANCE;
            case 1:
                ScrollableState scrollableState = (ScrollableState) o;
                ScrollAccumulator accumulator = (ScrollAccumulator)  this.first;
                float from = this.scalar;
                float target;
                // A positive request is capped at maxValue, a negative one becomes the larger of
                // itself and maxValue, and zero targets 0. Example: scalar 50, maxValue 30 and
                // accumulated 10 give target 30 and delta 20.
                if (from > 0.0f) {
                    float f = ((Number) scrollableState.maxValue.getValue()).floatValue();
                    target = f > from ? from : f;
                } else if (from < 0.0f) {
                    float f = ((Number) scrollableState.maxValue.getValue()).floatValue();
                    target = f < from ? from : f;
                } else {
                    target = 0.0f;
                }

                float delta = target - accumulator.accumulated;
                float consumed = ((FloatTransform) ((FloatAnimation) second).delegate).transform(delta);

                // Listeners are notified when the transform did not consume the whole delta or the
                // target differs from maxValue.
                if (delta != consumed || target != ((Number) scrollableState.maxValue.getValue()).floatValue()) {
                    scrollableState.notifyChanged();
                }

                accumulator.accumulated += delta;
                return Unit.INSTANCE;

            case 2:
                PlacementScope scope = (PlacementScope) o;
                LayoutBase placeable = (LayoutBase) first;
                ValueSource valueSource = ((ScrollValueHolder) second).valueSource;
                // The value source, when present, overrides the stored scalar as the x offset,
                // truncated to int.
                float maxScroll = valueSource != null ? ((Number) valueSource.get()).floatValue() : scalar;
                PlacementScope.placeRelativeRtl(scope, placeable, (int) maxScroll, 0);
                return Unit.INSTANCE;
            default:

                long frameTime = ((Number) o).longValue();
                AnimationState animationState = (AnimationState) first;
                // Long.MIN_VALUE marks a state that has not seen a frame yet; the first frame
                // becomes its start time.
                if (animationState.startTimeNanos == Long.MIN_VALUE) {
                    animationState.startTimeNanos = frameTime;
                }
                AnimationVector currentVector = new AnimationVector(animationState.value);
                long playTimeNanos;
                // A scalar of 0 jumps to the spec's full duration; otherwise the frame time
                // elapsed since the last frame is divided by scalar, so scalar 2 halves each step.
                if (this.scalar == 0.0f) {
                    playTimeNanos = animationState.spec.getDurationNanos(new AnimationVector(animationState.value), AnimationState.ZERO, animationState.velocity);
                } else {
                    playTimeNanos = CoroutineRunner.toNanos((float) (frameTime - animationState.startTimeNanos) / this.scalar);
                }
                float value = ((AnimationVector) animationState.spec.getValueFromNanos(playTimeNanos, currentVector, AnimationState.ZERO, animationState.velocity)).value;
                AnimationSpec spec = animationState.spec;
                AnimationVector velocity = animationState.velocity;
                AnimationVector zero = AnimationState.ZERO;
                animationState.velocity = (AnimationVector) spec.getVelocityFromNanos(playTimeNanos, currentVector, zero, velocity);
                 // Resetting the start time to this frame makes each call measure only the time
                 // since the previous frame, starting from the current value and velocity.
                 animationState.startTimeNanos = frameTime;
                float f = value - animationState.value;
                 animationState.value = value;
                 DisposeBlock disposeBlock = (DisposeBlock) second;
                disposeBlock.invoke(f);
                return Unit.INSTANCE;
        }
    }
}
