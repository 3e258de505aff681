/*
 * Gives an implementer's ExecutionContext through a single getter.
 */
package unnamed;

public interface CoroutineContextHolder {
    ExecutionContext getCoroutineContext();
}
