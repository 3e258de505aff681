package unnamed;

/** The value of an observer map entry (the observer with its state). */
public interface ObserverRecord {
}
