package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The venue map's tap while a meeting point is being placed (kind 1): the picked point becomes the
 * pending pin (the drop dialog asks before it goes out) and placing ends.
 */
public final class TapMapper implements Mapper {
    public final int kind;
    public final MutableState pendingPin;
    public final MutableState placing;

    public TapMapper(int kind, MutableState pendingPin, MutableState placing) {
        this.kind = kind;
        this.pendingPin = pendingPin;
        this.placing = placing;
    }

    @Override
    public Object invoke(Object point) {
        // The point must be a MeetPoint. Only its coordinates become the pin, and kind is not
        // read.
        MeetPoint picked = (MeetPoint) point;
        pendingPin.setValue(new Position(picked.latE7, picked.lonE7));
        placing.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
