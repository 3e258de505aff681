package unnamed;

/** The mapping from hardware keys to text commands (Compose's KeyMapping). */
public interface ClockSource {
}
