package unnamed;

/** The observer a lifecycle callback's task is built for (library plumbing, TaskRunner kind 8). */
public final class ObserverHost {
}
