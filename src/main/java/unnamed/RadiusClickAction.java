package unnamed;

import androidx.compose.runtime.MutableIntState;

/** Picks a venue radius: writes its value in metres into the radius state. */
public final class RadiusClickAction implements EpochClock {
    public final MutableIntState radius;
    public final int metres;

    public RadiusClickAction(MutableIntState radius, int metres) {
        this.radius = radius;
        this.metres = metres;
    }

    @Override
    public Object invoke() {
        // Writes the radius even when it already equals metres, so invoking the same action again
        // is harmless.
        this.radius.setIntValue(this.metres);
        // Returns Unit to satisfy EpochClock's Object-returning invoke.
        return kotlin.Unit.INSTANCE;
    }
}
