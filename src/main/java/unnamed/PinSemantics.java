/*
 * Sets a semantics node's spoken description each time it is invoked, reading the placing state at
 * that moment, so the description follows whether a meeting point is being placed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The pin button's spoken description: armed while a meeting point is being placed, else idle. */
public final class PinSemantics implements Mapper {
    public final String armed;
    public final String idle;
    public final MutableState placing;
    public final int kind;

    public PinSemantics(String armed, String idle, MutableState placing, int kind) {
        this.armed = armed;
        this.idle = idle;
        this.placing = placing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast needs placing to hold a Boolean; a null value would throw when unboxed.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                (Boolean) placing.getValue() ? armed : idle);
        return kotlin.Unit.INSTANCE;
    }
}
