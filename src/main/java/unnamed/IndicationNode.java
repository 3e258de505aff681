/*
 * Manages a ripple controller across the node's lifecycle callbacks. onAttach replaces the
 * controller, onStart revives or recreates it and restarts its handle, onStop disposes it but
 * keeps the reference marked inactive, and onMeasure attaches its handle to the given scope. The
 * attached flag follows start, stop and attach.
 */
package unnamed;

public final class IndicationNode extends LifecycleNode {
    public KeyParams keyParams;
    public ComposeFunction2 content;
    public RippleController ripple;
    public boolean attached;

    @Override
    public final void onStop() {
        RippleController ripple = this.ripple;
        if (ripple != null) {
            ripple.dispose();
        }
        // The reference is kept after disposal, and the inactive mark makes the next onStart
        // replace it.
        RippleController ripple2 = this.ripple;
        if (ripple2 != null) {
            ripple2.active = false;
        }
        this.attached = false;
    }

    @Override
    public final void onStart() {
        RippleController ripple = this.ripple;
        // A ripple stopped earlier is inactive, so it is dropped here and rebuilt below.
        if (ripple != null && !ripple.active) {
            ripple.dispose();
            this.ripple = null;
        }
        if (this.ripple == null) {
            this.ripple = new RippleController(this.keyParams, false, this.content, this);
        }
        RippleController ripple2 = this.ripple;
        if (ripple2 != null) {
            ((CancellableState) ripple2.handle).restart(null);
        }
        RippleController ripple3 = this.ripple;
        if (ripple3 != null) {
            ripple3.active = true;
        }
        this.attached = true;
    }

    @Override
    public final void onMeasure(NodeScope coroutineScope) {
        super.onMeasure(coroutineScope);
        RippleController ripple = this.ripple;
        if (ripple != null) {
            ((CancellableState) ripple.handle).attach(coroutineScope);
        }
    }

    @Override
    public final void onAttach(NodeScope coroutineScope) {
        super.onAttach(coroutineScope);
        RippleController ripple = this.ripple;
        if (ripple != null) {
            ripple.dispose();
            this.ripple = null;
        }
        // Only an enabled node gets a ripple on attach; a disabled one has none until onStart
        // creates it.
        if (this.enabled) {
            this.ripple = new RippleController(this.keyParams, true, this.content, this);
        }
        this.attached = true;
    }

    public IndicationNode(boolean enabled) {
        super(enabled);
    }
}
