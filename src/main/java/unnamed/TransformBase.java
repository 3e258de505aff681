package unnamed;

/** Base of the shared transforms ({@link IdentityTransform}). */
public abstract class TransformBase {
}
