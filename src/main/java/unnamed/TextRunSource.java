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
}
