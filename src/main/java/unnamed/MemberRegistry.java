package unnamed;

/** This phone's membership, as the last affiliation event set it. */
public final class MemberRegistry {
    /** Foreign until an affiliation with an id arrives. */
    public static volatile RegistryState current = new RegistryState(Membership.FOREIGN, null);

    private MemberRegistry() {
    }

    /**
     * The state is replaced as one object, so readers of the volatile field never see membership
     * and id from different events.
     */
    public static void update(Membership membership, Integer id) {
        current = new RegistryState(membership, id);
    }
}
