package unnamed;

import androidx.activity.OnBackPressedCallback;

/** An OnBackPressedCallback whose back handling is {@link #handleBack()}. */
public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBack();

    /**
     * Final, so subclasses put their handling only in handleBack.
     */
    @Override
    public final void handleOnBackPressed() {
        handleBack();
    }
}
