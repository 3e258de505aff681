package unnamed;

/** A draw scope that can draw the content it decorates (Compose's ContentDrawScope). */
public interface ContentDrawer {
    /**
     * A decorator that does not call this leaves the content undrawn.
     */
    void drawContent();
}
