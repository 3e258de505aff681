package unnamed;

/** An event handed to a {@link ResultCallback}. */
public interface CallbackEvent {
}
