package unnamed;

/** A placeable told whether its parent lays out in reverse. */
public interface LayerPlaceable {
    void setReverseLayout(boolean reverseLayout);
}
