package unnamed;

/** Something a coroutine starts. */
public interface Startable {
    void start();
}
