package unnamed;

/** The key of an observer map entry (the observer). */
public interface ObserverKey {
}
