package unnamed;

import android.content.Context;
import android.content.Intent;

import com.agensum.fentatro.R;

/** Shares a gang's invite code through the system's share sheet. */
public final class ShareHelper {
    private ShareHelper() {
    }

    /**
     * Shares the invite of the group whose venue box this is: the box itself when it is an
     * {@link Invite}, else the phone's current group. Nothing is shared without a group.
     */
    public static void share(Context context, KeyRing group) {
        // An Invite box is shared as it is. Any other group falls back to the phone's current
        // invite, which may be null.
        Invite invite = group instanceof Invite ? (Invite) group : Invite.current(context);
        if (invite == null) {
            return;
        }
        context.startActivity(chooser(context, invite));
    }

    /** The chooser for a text share of the invite's code. */
    public static Intent chooser(Context context, Invite invite) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, invite.encode());
        Intent chooser = Intent.createChooser(send, context.getString(R.string.create_group_share_invite));
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return chooser;
    }
}
