package unnamed;

/** Where a listener holder runs its notifications. */
public interface ExecutorSource extends java.util.concurrent.Executor {
}
