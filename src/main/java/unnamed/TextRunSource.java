package unnamed;

/**
 * Text made of indexed runs, each of which is itself a TextRunSource.
 */
public interface TextRunSource {
    String getText();

    StepDerive getBreakIterator();

    TextRunSource getRun(int index);

    int getLength();

    String getRunText(int index);

    /** The name of this text, as its runs are listed ("name: run name"). */
    default String getName() {
        return getText();
    }
}
