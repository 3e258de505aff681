package unnamed;

/** The tabs of the diagnostics screen, in the order of its tab row. DEV shows only in dev mode. */
public enum ScreenTab {
    /**
     * The tab row follows this order, so reordering the constants reorders the tabs.
     */
    TRANSPORT,
    ENGINE,
    NEIGHBORS,
    SETTINGS,
    POSITION,
    BUILD,
    DEV,
    LOG,
    ABOUT
}
