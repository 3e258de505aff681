package unnamed;

/** Slot constants: the colour names of the sixteen diamonds, by slot. */
public final class SlotConstKt {
    /**
     * This shares the same array object, so a write through either name shows in both.
     */
    public static final String[] DIAMOND_NAMES = ModifierCompose.diamondNames;

    private SlotConstKt() {
    }
}
