package unnamed;

/** An open input session with the keyboard (Compose's TextInputSession): it is told of value changes. */
public interface InputConnectionProxy {
    /**
     * Both values are given so that the session can see what changed.
     */
    void commitEdit(TextValue oldValue, TextValue newValue);
}
