/*
 * Shared single instance of TransformBase that declares no members of its own.
 */
package unnamed;

public final class IdentityTransform extends TransformBase {
    public static final IdentityTransform INSTANCE = new IdentityTransform();
}
