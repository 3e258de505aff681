package unnamed;

/** Told how a Play-services client's service binding went (BaseGmsClient's binding report). */
public interface BindingResultListener {
    /**
     * Receives each binding report; a statusCode of 0 means success.
     */
    void onEvent(BindingResult event);
}
