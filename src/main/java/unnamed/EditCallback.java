package unnamed;

/** Called with a text field's new value (its onValueChange). */
public interface EditCallback extends Mapper {
}
