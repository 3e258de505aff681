package unnamed;

/** Whether this phone belongs to the gang it hears: a member with a slot, or foreign. */
public enum Membership {
    /**
     * A FOREIGN registry state starts out with a null id.
     */
    MEMBER,
    FOREIGN
}
