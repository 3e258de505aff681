/*
 * Wraps Android's single-permission request behind a kind number: only kind 2 is accepted, and
 * createIntent, parseResult and getSynchronousResult each forward unchanged to one held
 * RequestPermission, so the library decides the intent, the grant flag and any answer given
 * without launching.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity-result contract chosen by kind. Kind 2: ask for one runtime permission (input the
 * permission name, result whether it was granted), as ActivityResultContracts.RequestPermission.
 */
public final class ChainState extends ActivityResultContract<String, Boolean> {
    public final int kind;
    /**
     * Holds no per-request state, so one instance serves every launch.
     */
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public ChainState(int kind) {
        // Kind 0 or 3 throws here, so every built instance has kind 2.
        if (kind != 2) {
            throw new IllegalArgumentException("unknown contract " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        return contract.getSynchronousResult(context, input);
    }
}
