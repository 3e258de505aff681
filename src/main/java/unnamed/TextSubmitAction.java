/*
 * Bundles the states and collaborators of a text submission. When invoked as an Action, it
 * forwards context, view model, callback, error and loading states and the current text to
 * ChitterActions.submit, then returns Unit. Every field is set once, in the constructor.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class TextSubmitAction implements Action {

    public final MutableState textState;
    public final Context context;
    public final AppViewModel repository;
    public final Action onDone;
    public final MutableState errorState;
    public final MutableState loadingState;

    public TextSubmitAction(MutableState textState,
                             Context context,
                             AppViewModel repository,
                             Action onDone,
                             MutableState errorState,
                             MutableState loadingState) {
        this.textState = textState;
        this.context = context;
        this.repository = repository;
        this.onDone = onDone;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        // The text is read at invoke time, not at construction, so the value submitted is whatever
        // the state holds when the action fires.
        String text = (String) textState.getValue();
        ChitterActions.submit(context, repository, onDone, errorState, loadingState, text);
        return UnitValue.INSTANCE;
    }
}
