package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value matches no branch of an exhaustive choice (e.g. an unknown enum constant). */
public class InvalidStateException extends NoWhenBranchMatchedException {
    /**
     * There is no message; the exception's type is the signal.
     */
    public InvalidStateException() {
        super();
    }
}
