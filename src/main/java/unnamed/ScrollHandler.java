package unnamed;

/** The scroll state a suspended gesture keeps. */
public interface ScrollHandler {
}
