package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** The handle a job's owner keeps on a child job; disposing it detaches the child. */
public interface OwnerHandle extends DisposableHandle {
}
