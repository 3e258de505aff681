package unnamed;

/** A gesture taken without effect: kind 17 is the long press of the radar's summon row. */
public final class DefaultAction implements EpochClock, ComposeFunction0 {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    /**
     * Kind is ignored, so every instance does nothing and returns Unit.
     */
    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
