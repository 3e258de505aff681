/*
 * Abstract type with no members of its own; it only extends HolderBase.
 */
package unnamed;

public abstract class BaseHolder extends HolderBase {
}
