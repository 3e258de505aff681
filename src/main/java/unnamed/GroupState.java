package unnamed;

/** Whether a together group on the venue map is proven (this phone is with them) or only seen. */
public enum GroupState {
    SEEN,
    /**
     * PROVEN applies only when this phone is with the group; a group merely seen stays SEEN.
     */
    PROVEN
}
