/*
 * Adapts one of two sources to iB's b and c. With kind 0, b and c return the layout direction and
 * parent width of a MeasuredLayout. With any other kind, they return the Compose layout direction
 * of a ComposeViewHost and the measured width of its root node.
 */
package unnamed;

public final class LayoutScopeAdapter extends iB {
    public final Object source;
    public final int kind;

    public LayoutScopeAdapter(Object obj, int i) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Pq b() {
        switch (this.kind) {
            case 0:
                return ((MeasuredLayout) this.source).getLayoutDirection();
            default:
                return ((ComposeViewHost) this.source).getComposeLayoutDirection();
        }
    }

    @Override
    public final int c() {
        switch (this.kind) {
            case 0:
                return ((MeasuredLayout) this.source).getParentWidth();
            default:
                return ((ComposeViewHost) this.source).getRoot().layoutDelegate.measureDelegate.width;
        }
    }
}
