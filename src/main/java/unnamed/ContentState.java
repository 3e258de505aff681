package unnamed;

/**
 * State a chip or scaffold hands on unchanged to the composables that draw its content; those
 * composables read it.
 */
public interface ContentState {
}
