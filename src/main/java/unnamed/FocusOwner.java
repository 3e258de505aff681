package unnamed;

/** A focus owner of the focus tree: the comparator of kind 0 orders owners by their focus node ({@link DrawUtil#focusModifierOf}). */
public interface FocusOwner {
}
