/*
 * Holds an Executor together with a UwbAvailabilityCallback as one immutable pair; neither field
 * is checked for null.
 */
package unnamed;

import androidx.core.uwb.UwbAvailabilityCallback;

import java.util.concurrent.Executor;

public final class UwbRegistration {
    public final Executor executor;

    public final UwbAvailabilityCallback callback;

    public UwbRegistration(Executor executor, UwbAvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
