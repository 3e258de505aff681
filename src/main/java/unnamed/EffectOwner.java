package unnamed;

/** What a DisposableEffect holds and disposes when the effect leaves the composition. */
public interface EffectOwner extends Disposable {
}
