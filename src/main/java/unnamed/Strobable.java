package unnamed;

/**
 * The key an element of a coroutine context is stored and looked up under.
 */
public interface Strobable {
}
