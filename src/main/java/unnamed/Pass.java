package unnamed;

/** The pass a pointer event is dispatched in (Compose's PointerEventPass). */
public enum Pass {
    /**
     * Events pass through Initial, then Main, then Final.
     */
    Initial,
    Main,
    Final
}
