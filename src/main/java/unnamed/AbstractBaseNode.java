/*
 * Abstract base type that adds no members of its own to DrawUtil.
 */
package unnamed;

public abstract class AbstractBaseNode extends DrawUtil {
}
