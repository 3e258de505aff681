package unnamed;

/** A modifier node (Compose's Modifier.Node); index is its aggregate child kind set (-1 for the chain's head). */
public abstract class Node extends androidx.compose.ui.Modifier.Node {
    /**
     * Mutable; per the class comment, -1 marks the chain's head rather than a kind set.
     */
    public int index;
}
