package unnamed;

/** A text field's selection manager (Compose's TextFieldSelectionManager), as its key input holds it. */
public interface InputStore {
}
