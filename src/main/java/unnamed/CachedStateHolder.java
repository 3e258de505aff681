package unnamed;

/** An animation made on first use from a transition spec and the target value per state (Compose's Transition.DeferredAnimation). */
public interface CachedStateHolder {
    /**
     * The animation is made on the first call; later calls give the same one.
     */
    AnimatedValue getOrCreateValue(Mapper transitionSpec, Mapper targetValueByState);
}
