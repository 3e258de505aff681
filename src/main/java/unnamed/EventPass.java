package unnamed;

/** The pass a pointer event is awaited in (Compose's PointerEventPass). */
public enum EventPass {
    /**
     * Compose dispatches each pointer event through these passes in this order: Initial, Main,
     * Final.
     */
    Initial,
    Main,
    Final
}
