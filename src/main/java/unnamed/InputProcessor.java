package unnamed;

/** A child job as its parent sees it when it attaches (kotlinx's ChildJob). */
public interface InputProcessor {
}
