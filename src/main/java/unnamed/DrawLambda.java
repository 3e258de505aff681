/*
 * Two-mode callback over one AnimatedGroupState, chosen by kind. Mode 0 marks the state
 * invalidated and runs its stored action; any other kind draws the state's vector group after
 * passing startX and startY to the delegate's translateAroundPivot.
 */
package unnamed;

import kotlin.Unit;

public final class DrawLambda extends LambdaBase implements Mapper {
    public final int kind;
    public final AnimatedGroupState owner;

    public DrawLambda(AnimatedGroupState animatedGroupState, int i) {
        super(1);
        this.kind = i;
        this.owner = animatedGroupState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // The flag is set before the action runs, so the action already sees invalidated
                // as true.
                AnimatedGroupState invalidatedState = this.owner;
                invalidatedState.invalidated = true;
                ((Action) invalidatedState.animationDuration).invoke();
                return Unit.INSTANCE;
            default:
                DrawContextInfo contentDrawScope = (DrawContextInfo) o;
                AnimatedGroupState drawState = this.owner;
                VectorGroup vectorGroup = drawState.group;
                float animatedX = drawState.startX;
                float animatedY = drawState.startY;

                // Size is captured before the canvas save and handed to resetAndSet in the finally
                // block, which runs even when draw throws.
                ContextHolder drawContext = contentDrawScope.getDrawContext();
                long size = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((MultiDelegate) drawContext.delegate).translateAroundPivot(animatedX, animatedY, 0L);
                    vectorGroup.draw(contentDrawScope);
                } finally {
                    ProviderHelpers.resetAndSet(drawContext, size);
                }
                return Unit.INSTANCE;
        }
    }
}
