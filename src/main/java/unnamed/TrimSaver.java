package unnamed;

/** The line height mode saved with a line height style (the default mode). */
public final class TrimSaver {
}
