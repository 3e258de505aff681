package unnamed;

/** A presenter's configuration: the host its calls go to. */
public class PresenterConfig {
    public final Object host;

    public PresenterConfig(Object host) {
        // Stored as given; a null host is accepted.
        this.host = host;
    }
}
