package unnamed;

/** Holds the action it was made from. */
public interface ActionProvider {
    Action getAction();
}
