package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * An item of the radar list that stands for a section: the meeting pin's card, or a group of
 * members standing together. Both are drawn by {@link RadarItemContent} (kinds 0 and 1).
 */
public final class ListSection implements ComposableFunction3 {
    public final RadarItemContent content;

    /** The meeting pin's card: our position (KeyPair), the pin, the run's names, the clear dialog's state. */
    public ListSection(State position, MeetEntry pin, AppViewModel viewModel, MutableState clearDialog) {
        // The pin must be a Candidate, or the cast throws. Only the view model's run is kept.
        this.content = new RadarItemContent(position, (Candidate) pin, viewModel.run, clearDialog);
    }

    /** A together group: its ids, its members (MemberState), the running node (MeshNode) and the member row. */
    public ListSection(ColumnKey group, java.util.ArrayList members, State node, ComposableLambda row) {
        this.content = new RadarItemContent(group, members, node, row);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Both kinds draw through the same content, which differs only by the constructor used.
        return content.invoke(scope, composer, changed);
    }
}
