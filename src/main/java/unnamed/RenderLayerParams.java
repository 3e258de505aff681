package unnamed;

/** What a drawing layer calls to invalidate its parent layer. */
public interface RenderLayerParams extends EpochClock {
}
