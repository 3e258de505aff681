package unnamed;

/** The handle a job gives back when a child attaches to it (kotlinx's ChildHandle). */
public interface ChildLink extends ChildHandle {
}
