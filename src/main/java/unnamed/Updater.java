package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * The node updater of Compose's emit pattern (androidx.compose.runtime.Updater is a value class whose
 * members Java can't name): the updater is the composer itself, and set applies a value to the node
 * on insert or when it differs from the remembered one.
 */
public final class Updater {
    private Updater() {
    }

    /**
     * There is nothing to wrap: the updater is the composer it is given.
     */
    public static Composer constructor_impl(Composer composer) {
        return composer;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set_impl_2(Composer composer, Object value, Function2 block) {
        // Always applies while inserting; otherwise only when value is not equals() to the
        // remembered one, so an unchanged value skips the block.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
