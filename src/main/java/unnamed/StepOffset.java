package unnamed;

/**
 * How a text selection's ends snap while being dragged (Compose's SelectionAdjustment), by kind:
 * 0 none, 1 character, 2 word, 3 paragraph.
 */
public final class StepOffset {
    public static final int NONE = 0;
    public static final int CHARACTER = 1;
    public static final int WORD = 2;
    public static final int PARAGRAPH = 3;

    public final int kind;

    public StepOffset(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Any kind outside 1..3, negatives included, prints as None, the same as 0.
        switch (kind) {
            case CHARACTER:
                return "SelectionAdjustment.Character";
            case WORD:
                return "SelectionAdjustment.Word";
            case PARAGRAPH:
                return "SelectionAdjustment.Paragraph";
            default:
                return "SelectionAdjustment.None";
        }
    }
}
