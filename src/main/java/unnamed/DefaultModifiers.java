package unnamed;

/**
 * A member status as the finale and come-to-me actions pass it: implemented by {@link Status},
 * with the two statuses those actions set.
 */
public interface DefaultModifiers {
    /** Calling everyone to this member. */
    Status COME_TO_ME = Status.COME_TO_ME;
    /** The finale is running. */
    Status FINALE = Status.FINALE;
}
