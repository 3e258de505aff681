package unnamed;

/** A text field's undo history (Compose's UndoManager). */
public interface TaskScheduler {
}
