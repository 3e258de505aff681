package unnamed;

/** Why an animation ended (Compose's AnimationEndReason). */
public enum K4 {
    /**
     * BoundReached stops at a bound before the target; Finished reaches its end.
     */
    BoundReached,
    Finished
}
