package unnamed;

/** Looks a value up by key. */
public interface Resolver {
    /**
     * What an unknown key yields is up to each implementation.
     */
    Object resolve(Object key);
}
