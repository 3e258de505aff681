package unnamed;

/** Something with a lifecycle that back callbacks are tied to (androidx's LifecycleOwner). */
public interface DisposeListener2 extends LifecycleOwner2 {
}
