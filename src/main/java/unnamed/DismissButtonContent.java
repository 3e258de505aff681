/*
 * Draws the shared dismiss string as text in labelColor with the theme's label style, skipping
 * recomposition when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.agensum.fentatro.R;

/** The identify overlay's dismiss button label, in the overlay's label colour. */
public final class DismissButtonContent implements ComposableFunction3 {
    public final long labelColor;

    public DismissButtonContent(long labelColor) {
        this.labelColor = labelColor;
    }

    @Override
    public Object invoke(Object buttonScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when bit 4 of the changed mask is set, bit 0 is clear, and the
        // composer allows skipping; otherwise the text is emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.text(StringResources.stringResource(R.string.common_dismiss, 0, composer), null, labelColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, Checks.theme(composer).label, composer, 0, 0, 65530);
        }
        return kotlin.Unit.INSTANCE;
    }
}
