/*
 * A one-argument callback whose argument is ignored and which always returns Unit. With kind 0 it
 * runs the owner's secondaryAction when one is set, then performs haptic feedback type 0 through
 * the local haptic feedback when feedbackEnabled is true. Any other kind runs the owner's action,
 * and only while enabled is true.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;

public final class CallbackAdapter extends LambdaBase implements Mapper {
    public final int kind;
    public final ClickNode owner;

    public CallbackAdapter(ClickNode clickNode, int i) {
        super(1);
        this.kind = i;
        this.owner = clickNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ClickNode clickNode = this.owner;
                EpochClock action = clickNode.secondaryAction;
                if (action != null) {
                    action.invoke();
                }
                if (clickNode.feedbackEnabled) {
                    ((FeedbackPerformer) BackCallbackBuilder.readLocal(clickNode, CompositionLocalsKt.getLocalHapticFeedback())).perform(0);
                }
                return Unit.INSTANCE;
            default:
                SessionHost sessionHost = this.owner;
                if (sessionHost.enabled) {
                    sessionHost.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
