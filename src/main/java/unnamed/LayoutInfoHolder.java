package unnamed;

/** Holds the target whose layout info and coordinates a getter reads. */
public final class LayoutInfoHolder {
    /**
     * Null until a target is set, so readers check it before reading the layout info.
     */
    public Target target;

    /** The latest layout info and layout coordinates. */
    public static final class Target {
        public Object layoutInfo;
        public Object coordinates;
    }
}
