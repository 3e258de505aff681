package unnamed;

/**
 * A node of a vector image (a group or a path): it draws itself into a scope and tells its
 * invalidate callback when it changed.
 */
public abstract class VectorNode {
    public Mapper invalidateCallback;

    public abstract void draw(DrawContextInfo scope);

    public Mapper getInvalidateCallback() {
        return this.invalidateCallback;
    }

    public void setInvalidateCallback(InvalidateListener listener) {
        this.invalidateCallback = listener;
    }

    /** Reports a change to the invalidate callback, if any. */
    public final void invalidate() {
        // Goes through the getter, so a subclass overriding it decides which callback hears the
        // change.
        Mapper callback = getInvalidateCallback();
        // With no callback set, the change is dropped; nothing keeps it for later.
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
