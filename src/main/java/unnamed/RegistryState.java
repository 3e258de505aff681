package unnamed;

/** The registry's current membership and slot id (null while foreign). */
public final class RegistryState {
    public final Membership membership;
    /**
     * id is null while the membership is foreign; toString then prints "null".
     */
    public final Integer id;

    public RegistryState(Membership membership, Integer id) {
        this.membership = membership;
        this.id = id;
    }

    @Override
    public String toString() {
        return "RegistryState(" + membership + ", " + id + ')';
    }
}
