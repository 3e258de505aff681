package unnamed;

/** Work posted to a handler that a disposal takes back. */
public interface PendingTask extends Runnable {
}
