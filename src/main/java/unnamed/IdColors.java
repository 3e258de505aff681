package unnamed;

/** A member's own colour (its diamond), from its slot. */
public final class IdColors {
    private IdColors() {
    }

    public static long colorFor(Integer id) {
        // A null id picks the same colour as slot 0.
        return IdentifyOverlayUi.palettePick(id != null ? id : 0);
    }
}
