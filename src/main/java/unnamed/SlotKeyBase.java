package unnamed;

/** The base of the small keys that tell composition slots apart. */
public abstract class SlotKeyBase {
}
