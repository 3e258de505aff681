/*
 * Flow collector for UWB ranging results. Each emission first stamps the holder with elapsed
 * realtime. A position result then passes its distance and azimuth to the callback, either of
 * which may be null, while a peer-disconnected result ends collection by throwing. Other result
 * types only update the timestamp.
 */
package unnamed;

import kotlin.Unit;

import android.os.SystemClock;

import androidx.core.uwb.RangingMeasurement;
import androidx.core.uwb.RangingResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RangingResultCollector implements FlowCollector {

    public final DistanceDirectionFsm timestampHolder;
    public final RangingCallback callback;

    public RangingResultCollector(DistanceDirectionFsm timestampHolder, RangingCallback callback) {
        this.timestampHolder = timestampHolder;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        try {
            RangingResult rangingResult = (RangingResult) value;
            // Set before the type check, so disconnects and other result types refresh it too.
            this.timestampHolder.timestamp = SystemClock.elapsedRealtime();
            if (rangingResult instanceof RangingResult.RangingResultPosition) {
                RangingResult.RangingResultPosition position = (RangingResult.RangingResultPosition) rangingResult;
                RangingMeasurement distance = position.getPosition().getDistance();
                Float f = null;
                // A missing measurement yields null, not 0.
                Float distanceValue = distance != null ? new Float(distance.getValue()) : null;
                RangingMeasurement azimuth = position.getPosition().getAzimuth();
                if (azimuth != null) {
                    f = new Float(azimuth.getValue());
                }
                this.callback.invoke(distanceValue, f);
            } else if (rangingResult instanceof RangingResult.RangingResultPeerDisconnected) {
                // Thrown out of emit, so the collecting flow stops with this exception.
                throw new PeerDisconnectedException();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, including checked exceptions, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
