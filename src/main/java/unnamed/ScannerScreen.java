package unnamed;

/**
 * The lifecycle owner of a screen that shows the QR scanner (the join screen): the Android
 * lifecycle owner of the composition, seen as the app's {@link LifecycleOwner}. Its callback
 * registry is the lifecycle the scanner's callbacks observe.
 */
public final class ScannerScreen implements LifecycleOwner {
    public final androidx.lifecycle.LifecycleOwner owner;
    private final LifecycleOwner delegate;
    private final Callbacks callbacks = new Callbacks();

    public ScannerScreen(androidx.lifecycle.LifecycleOwner owner) {
        this.owner = owner;
        this.delegate = LifecycleOwner2.of(owner);
    }

    @Override
    public DisposeListener getLifecycle() {
        return this.delegate.getLifecycle();
    }

    /** The registry of the scanner's callbacks (its lifecycle observers). */
    public Callbacks callbackRegistry() {
        return this.callbacks;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both wrap the very same Android owner (compared by reference), so two
        // wrappers made for one owner match.
        return obj instanceof ScannerScreen && ((ScannerScreen) obj).owner == this.owner;
    }

    @Override
    public int hashCode() {
        // Identity hash of the owner, in step with equals, which compares owners with ==.
        return System.identityHashCode(this.owner);
    }

    /** Adds and removes the scanner's callbacks on the screen's lifecycle. */
    public final class Callbacks {
        public void addCallback(BarcodeListener listener) {
            // Goes through this screen's lifecycle, that is, the delegate built from the owner.
            getLifecycle().addObserver(listener);
        }

        public void removeCallback(BarcodeListener listener) {
            getLifecycle().removeObserver(listener);
        }
    }
}
