package unnamed;

import android.content.Context;

import java.security.SecureRandom;

/**
 * Makes this phone a member of a gang: a new one it creates (slot 0, a fresh key) or one it joins
 * from an invite (a random slot it still has to claim on the mesh). The group is stored through
 * the view model (RunPreferences.saveGroup), then the mesh starts when the start check passes.
 */
public final class GroupSetup {
    /** The gang's name in the app's preferences. */
    public static final String NAME_KEY = "groupName";
    private static final SecureRandom RANDOM = new SecureRandom();

    private GroupSetup() {
    }

    /** Creates a gang around the venue box; returns its invite. */
    public static Invite create(Context context, AppViewModel viewModel, String name, KeyRing box) {
        // This is a 32-byte key from SecureRandom. Joiners get the same bytes through the invite.
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        long now = System.currentTimeMillis();
        Invite invite = new Invite(key, box, now, name);
        viewModel.attach(new TorchCallback(key, invite.box(), 0), true, now, false);
        viewModel.prefs.edit().putString(NAME_KEY, invite.name).apply();
        startMesh(context);
        return invite;
    }

    /** Joins the gang of the invite, in a random slot of 1..15 that the mesh confirms or moves. */
    public static void join(Context context, AppViewModel viewModel, Invite invite) {
        // nextInt(15) gives 0..14, so the slot is 1..15; slot 0 is the one create takes.
        int slot = 1 + RANDOM.nextInt(15);
        // The run start time comes from the invite, not the local clock, so joiners use the
        // creator's value.
        viewModel.attach(new TorchCallback(invite.key, invite.box(), slot), false, invite.runCreatedAt, true);
        viewModel.prefs.edit().putString(NAME_KEY, invite.name).apply();
        startMesh(context);
    }

    private static void startMesh(Context context) {
        // If the check fails, the group stays saved but no mesh service is started.
        if (ModifierCompose.canStartService(context)) {
            Brush2.startMeshService(context);
        }
    }
}
