package unnamed;

/** A value a suspended chained step keeps until it resumes. */
public interface SuspendedValue {
}
