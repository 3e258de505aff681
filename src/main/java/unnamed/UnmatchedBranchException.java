package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value matches no branch of an exhaustive choice (e.g. an unknown ordinal). */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    /**
     * Being a NoWhenBranchMatchedException, it is caught by handlers of the Kotlin type too.
     */
    public UnmatchedBranchException() {
        super();
    }
}
