package unnamed;

/**
 * A callback a scanner screen registers while its barcode view runs: the lifecycle observers that
 * resume and pause the view ({@link LifecycleObserverAdapter} kind 3) are such callbacks.
 */
public interface BarcodeListener {
}
