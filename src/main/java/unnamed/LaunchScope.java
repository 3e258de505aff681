package unnamed;

/** The receiver scope of an animation or drag block; it is passed along to what the block updates. */
public interface LaunchScope {
}
