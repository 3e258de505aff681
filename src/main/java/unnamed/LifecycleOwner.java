package unnamed;

/**
 * A lifecycle owner that observers are told about (the owner passed to LifecycleEventObserver).
 */
public interface LifecycleOwner extends LifecycleOwner2 {
}
