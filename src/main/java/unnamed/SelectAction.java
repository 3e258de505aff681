package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The status sheet's choices. Kind 10 (level, session state, sheet state): sets our status to the
 * level on the running mesh and closes the sheet. Kind 11 (fix state, pending pin state, sheet
 * state): takes our location fix as the pending meeting pin, which the pin dialog then asks to
 * confirm, and closes the sheet; without a fix nothing happens.
 */
public final class SelectAction implements ComposeFunction0, EpochClock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SelectAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Any kind other than 10 takes the pin path.
        if (kind == 10) {
            StatusLevel level = (StatusLevel) first;
            SessionState session = (SessionState) ((State) second).getValue();
            // With no running session the level is not sent, but the sheet still closes.
            if (session != null) {
                session.mesh().setStatus(level.status);
            }
            ((MutableState) third).setValue(Boolean.FALSE);
        } else {
            LocationFix fix = (LocationFix) ((State) first).getValue();
            // Without a fix the sheet stays open and the pending pin is left unchanged.
            if (fix != null) {
                ((MutableState) second).setValue(new Position(fix.x(), fix.y()));
                ((MutableState) third).setValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
