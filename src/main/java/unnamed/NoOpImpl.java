/*
 * Contract implementation with no members beyond its empty constructor.
 */
package unnamed;

public final class NoOpImpl implements Contract {
    public NoOpImpl() {
    }
}
