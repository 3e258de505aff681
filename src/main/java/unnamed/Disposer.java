package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A handle whose dispose releases what was registered (kotlinx's DisposableHandle). */
public interface Disposer extends DisposableHandle {
}
