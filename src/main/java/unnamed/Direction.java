package unnamed;

/**
 * What the copied layout code receives as "direction": a layout direction ({@link #Ltr},
 * {@link #Rtl}) or, from the text input service, a node's coordinates that can map a matrix to the
 * screen. A direction constant is not attached to any node.
 */
public interface Direction {
    /**
     * These constants are the enum's own values, so Ltr == Layout.LTR.
     */
    Direction Ltr = Layout.LTR;
    Direction Rtl = Layout.RTL;

    /** Whether these coordinates belong to a node that is still attached. */
    boolean isAttached();

    /** Applies the transform from these coordinates to the screen onto matrix. */
    void transformMatrix(float[] matrix);

    /** The two layout directions. */
    enum Layout implements Direction {
        LTR,
        RTL;

        @Override
        public boolean isAttached() {
            // A layout direction is not a node, so it never reports itself as attached.
            return false;
        }

        @Override
        public void transformMatrix(float[] matrix) {
            // A direction has no position: the matrix is left as it is.
        }
    }
}
