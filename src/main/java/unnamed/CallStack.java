package unnamed;

/** The intercepted continuation a suspended body keeps. */
public interface CallStack {
}
