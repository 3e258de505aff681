package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

/** The join screen's actions on a typed, pasted or scanned invite code. */
public final class ChitterActions {
    private ChitterActions() {
    }

    /**
     * Joins the gang of the code in text. A code that can't be read is refused: its message goes
     * to the error state and nothing is stored. The loading state is set while the join runs; on
     * success the error is cleared and onDone runs.
     */
    public static void submit(Context context, AppViewModel viewModel, Action onDone, MutableState error,
                              MutableState loading, String text) {
        Invite invite;
        try {
            // The code is parsed before loading is set, so a refused code never shows the loading
            // state.
            invite = Invite.parse(text);
        } catch (IllegalArgumentException refused) {
            error.setValue(refused.getMessage());
            return;
        }
        loading.setValue(Boolean.TRUE);
        try {
            GroupSetup.join(context, viewModel, invite);
            error.setValue(null);
        } finally {
            // The finally block clears loading even when join throws. In that case the error keeps
            // its earlier value and onDone does not run.
            loading.setValue(Boolean.FALSE);
        }
        // Runs only after a join that returned, and after loading is cleared.
        onDone.invoke();
    }
}
