package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The running transport as the diagnostics controls reach it (the mesh node): its status flow of
 * TransportState values, the deaf test and the scan-tier pin.
 */
public interface TransportService {
    /** The holder of the transport status: the service itself. */
    default TransportService getStatusHolder() {
        // Returns this, so getStatusHolder().getStatus() reaches the service's own flow unless an
        // implementation overrides it.
        return this;
    }

    /** The transport status (TransportState values). */
    StateFlow<Object> getStatus();

    /** Switches the deaf test on or off: direct frames of the strongest member are ignored. */
    void setDeaf(boolean on);

    /** Holds the scanner at a tier (a ScanTier), or lets it choose again (null). */
    void pinTier(Tier tier);
}
