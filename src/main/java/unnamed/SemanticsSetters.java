/*
 * Implements Mapper as a semantics block: invoke casts its receiver to Compose's
 * SemanticsPropertyReceiver, writes the stored description as its content description, and returns
 * Unit as a Kotlin lambda would.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** A semantics block (kind 6) that sets the content description. */
public final class SemanticsSetters implements Mapper {
    public final String description;
    public final int kind;

    public SemanticsSetters(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // A receiver of any other type fails here with ClassCastException.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
