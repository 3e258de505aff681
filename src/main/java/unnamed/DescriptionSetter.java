package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A semantics block that gives a node its spoken description (the member row's badges: kind 2 UWB, 3 ghost). */
public final class DescriptionSetter implements Mapper {
    public final String description;
    public final int kind;

    /**
     * kind is stored, but invoke does not read it: only the description reaches the semantics.
     */
    public DescriptionSetter(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a SemanticsPropertyReceiver, or the cast throws.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
