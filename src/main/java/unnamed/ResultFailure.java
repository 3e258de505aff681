package unnamed;

import java.io.Serializable;

/**
 * A failed result (kotlin's Result.Failure): stands in the result slot in place of a value and
 * carries the exception. A caller tells it from a value with instanceof.
 */
public class ResultFailure implements Serializable {
    /**
     * This is the exception that exceptionOrNull and throwOnFailure hand back.
     */
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Two failures are equal when their exceptions are equal; Objects.equals accepts null on
        // either side.
        return other instanceof ResultFailure && java.util.Objects.equals(this.exception, ((ResultFailure) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
