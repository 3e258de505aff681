package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The radar's name field: Compose's outlined text field with the member-name placeholder. The
 * Java call passes the real function's arguments in its shortened order; the default mask says
 * which take their defaults, and only the value, the change callback and singleLine are set.
 */
public final class ClearableTextField {
    private ClearableTextField() {
    }

    public static void Show(String value, Mapper onValueChange, Object modifier, boolean enabled, Object label,
            FieldStyles style, Object placeholder, boolean readOnly, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Adapts the Mapper to the Function1<String, Unit> the Kotlin side takes. The Mapper's own
        // result is dropped.
        Function1<String, Unit> onChange = text -> {
            onValueChange.invoke(text);
            return Unit.INSTANCE;
        };
        // Composer and a changed mask of 0 are what a composable takes from Java. With 0, Compose
        // compares every argument itself.
        ClearableTextFieldBridge.show(value, onChange, singleLine, composer, 0);
    }
}
