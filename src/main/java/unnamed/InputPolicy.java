package unnamed;

/** The selection state kept between key presses of a text field (Compose's TextPreparedSelectionState). */
public interface InputPolicy {
}
