package unnamed;

/** A flow collector's state: the context it collects in, which every emission must match (kotlinx SafeCollector). */
public final class SafeCollectorState {
    public final CoroutineContext collectContext;

    public SafeCollectorState(CoroutineContext collectContext) {
        // The context is captured when collection starts. Emitting from any other context breaks
        // the flow's rule.
        this.collectContext = collectContext;
    }
}
