package unnamed;

/** The colours of the status badges (a status's colour is {@link MemberStatus#color}). */
public final class StatusPalette {
    /** The colour of a status's badge. */
    public long color(int status) {
        // Delegates wholly to MemberStatus.color, including for an unknown code.
        return MemberStatus.color(status);
    }
}
