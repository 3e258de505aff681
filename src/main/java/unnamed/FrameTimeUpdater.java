package unnamed;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;

/** A frame callback (kind 5) that writes the frame time (ms) into the time state. */
public final class FrameTimeUpdater implements Mapper {
    public final MutableLongState timeState;
    public final int kind;

    public FrameTimeUpdater(MutableLongState timeState, int kind) {
        this.timeState = timeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeMillis) {
        // Any Number is accepted here, and a fractional value is truncated by longValue.
        timeState.setLongValue(((Number) frameTimeMillis).longValue());
        return Unit.INSTANCE;
    }
}
