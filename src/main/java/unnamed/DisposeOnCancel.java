/*
 * Cancellation handler with two bodies chosen by classId: body 0 disposes a Disposable target, and
 * any other body hands the cancellation cause to a Mapper target. Both report that they are not
 * cancellable.
 */
package unnamed;

public final class DisposeOnCancel extends DisposeBase {
    // Selects which of the merged handler bodies runs.
    public final int classId;
    public final Object target;

    public DisposeOnCancel(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final boolean isCancellable() {
        switch (this.classId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onCancelled(Throwable th) {
        switch (this.classId) {
            case 0:
                ((Disposable) this.target).dispose();
                return;
            default:
                ((Mapper) this.target).invoke(th);
                return;
        }
    }
}
