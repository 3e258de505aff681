package unnamed;

/** The back callbacks of a dispatcher, oldest first. */
public final class CallbackList extends java.util.ArrayList<BackCallback> {
}
