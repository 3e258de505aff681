package unnamed;

/** A text command a hardware key stands for (Compose's KeyCommand); selection only copies. */
public enum KeyCommand {
    /**
     * Sole constant; an exhaustive switch over this enum has one branch.
     */
    COPY
}
