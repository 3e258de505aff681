package unnamed;

/** Thrown when a switch over an enum meets a value it has no branch for. */
public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    /**
     * It extends Kotlin's exception, so handlers catching that type also catch this one.
     */
    public NoBranchMatchedException() {
        super();
    }
}
