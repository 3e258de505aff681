package unnamed;

/** Listens to the UWB ranging loop of DistanceFormat.runTorch (none is registered yet). */
public interface TorchListener {
}
