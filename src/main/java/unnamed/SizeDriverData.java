package unnamed;

import androidx.compose.runtime.State;

/** Parent data of a child that, while drivesSize is true, gives its layout's lookahead size. */
public final class SizeDriverData {
    /**
     * A State, so readers see changes without new parent data.
     */
    public final State drivesSize;

    public SizeDriverData(State drivesSize) {
        this.drivesSize = drivesSize;
    }
}
