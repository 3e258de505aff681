package unnamed;

/**
 * The type of TorchLoggerHolder's service slot, which the blocked radar reads before describing the
 * missing permissions; it carries no state of its own.
 */
public final class WatchActivityLoggerService {
    private WatchActivityLoggerService() {
    }
}
