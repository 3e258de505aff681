package unnamed;

/** Ends the composition, keeping the composed text (Compose's FinishComposingTextCommand). */
public class FinishComposingCommand implements EditOperation {
    @Override
    public TextValue apply(TextValue value) {
        // Text and selection are kept; the null composition ends the composing region.
        return new TextValue(value.annotated.text, value.selection, null);
    }
}
