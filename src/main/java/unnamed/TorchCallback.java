package unnamed;

/**
 * A group to attach the phone to: the 32-byte group key, the venue box and this phone's slot.
 * AppViewModel.attach stores it as the phone's group (RunPreferences.saveGroup).
 */
public final class TorchCallback {
    /**
     * The key array is stored as passed, not copied.
     */
    public final byte[] key;
    public final KeyRing box;
    public final int slot;

    public TorchCallback(byte[] key, KeyRing box, int slot) {
        this.key = key;
        this.box = box;
        this.slot = slot;
    }
}
