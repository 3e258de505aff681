package unnamed;

/** How a column spaces its children (Compose's Arrangement.Vertical). */
public interface ColumnArrangement extends VerticalArrangement {
}
