package unnamed;

/**
 * Process-wide values shared between the activity, the mesh service and its notifications:
 * whether the app is visible (MainActivity writes it on resume and pause, the service reads it to
 * decide on alerts), the slot of the member whose finale call is pending (an Integer, null when
 * none), and the last summon ("come to me") call received (a SummonCall, null when none).
 */
public final class PreferenceHolder {
    /**
     * Starts false, so the app counts as not visible until the activity writes true.
     */
    public static final UK appVisible = new UK(Boolean.FALSE);
    public static final UK finaleSlot = new UK(null);
    public static final UK summonCall = new UK(null);

    private PreferenceHolder() {
    }
}
