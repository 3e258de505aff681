package unnamed;

/** A path built point by point (Compose's Path moveTo/lineTo/close). */
public interface EditablePath {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    /**
     * Joins the current point back to the start of the current contour.
     */
    void close();
}
