package unnamed;

/** One edit of a text field's value (Compose's EditCommand). */
public interface EditOperation {
    /** The value after this edit. */
    TextValue apply(TextValue value);
}
