/*
 * Maps lifecycle events onto one target object. The kind set at construction selects how the
 * target is cast and what it receives. Kinds 0 to 2 cover a boolean MutableState, a NavHostState
 * and an OtherSetup. Any other kind treats the target as a BarcodeView. The target must have the
 * type its kind expects, or the cast throws a ClassCastException on the first event.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.journeyapps.barcodescanner.BarcodeView;

import java.util.ArrayList;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        switch (kind) {
            case 0:
                {
                    // ON_START sets the state to TRUE and ON_STOP sets it to FALSE. Other events
                    // leave it unchanged.
                    MutableState state = (MutableState) this.target;
                    switch (event) {
                        case ON_START:
                            state.setValue(Boolean.TRUE);
                            break;
                        case ON_STOP:
                            state.setValue(Boolean.FALSE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 1:
                {
                    NavHostState navHost = (NavHostState) this.target;
                    // The host state is stored even when there is no graph, and the entries are
                    // pushed only once a graph exists.
                    navHost.hostLifecycleState = event.getTargetState();
                    if (navHost.graph != null) {
                        // The loop walks the list returned by CollectionUtils.toMutableList, not
                        // backQueue itself. Each entry's lifecycle gets the event's target state
                        // and then recomputes its own state.
                        ArrayList list = CollectionUtils.toMutableList(navHost.backQueue);
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            Object o = list.get(i);
                            i++;
                            BackStackEntry entry = (BackStackEntry) o;
                            EntryLifecycle lifecycle = entry.lifecycle;
                            lifecycle.hostLifecycleState = event.getTargetState();
                            lifecycle.updateState();
                        }
                    }
                    return;
                }
            case 2:
                {
                    OtherSetup setup = (OtherSetup) this.target;
                    // Only ON_START and ON_STOP change isStarted; other events are ignored.
                    if (event == LifecycleEvent.ON_START) {
                        setup.isStarted = true;
                    } else if (event == LifecycleEvent.ON_STOP) {
                        setup.isStarted = false;
                    }
                    return;
                }
            default:
                {
                    BarcodeView barcodeView = (BarcodeView) this.target;
                    // The scanner view follows resume and pause only. Start, stop and destroy do
                    // not touch it.
                    switch (event) {
                        case ON_RESUME:
                            barcodeView.resume();
                            break;
                        case ON_PAUSE:
                            barcodeView.pause();
                            break;
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}
