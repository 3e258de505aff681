package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The label of an option (the venue radius radios): its text in the current text style. The kind
 * is the label's use; every kind shows the text.
 */
public final class LabelContent implements ComposeFunction2 {
    public final String text;
    public final int kind;

    public LabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits are 2 (no parameter changed) and the composer
        // allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 131070: every parameter but the text takes Material's default.
            TextComposable.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            // Skipping keeps the text shown by the last composition.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
