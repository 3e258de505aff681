package unnamed;

/** A layout node's measure policy (Compose's MeasurePolicy), as a column's composable passes it. */
public interface ApplierHolder extends ComposeAlignment {
}
