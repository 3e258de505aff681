package unnamed;

/** Something that owns a list of listeners (the holder of kind 15 keeps them). */
public interface ListenerOwner {
}
