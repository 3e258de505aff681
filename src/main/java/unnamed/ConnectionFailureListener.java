package unnamed;

/** Play services' OnConnectionFailedListener: told when a client could not connect. */
public interface ConnectionFailureListener {
    /**
     * Receives the result of the attempt that could not connect.
     */
    void onConnectionFailed(BindingResult result);
}
