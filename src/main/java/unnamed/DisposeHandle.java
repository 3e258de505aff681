package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

/**
 * What a DisposableEffect undoes when it leaves the composition, by kind: 3 removes a lifecycle
 * observer from its owner's lifecycle; 11 releases what a state holds through its source; the
 * (context, camera id) form turns that camera's torch off.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DisposeHandle(Context context, String cameraId) {
        // 13 is neither 3 nor 11, so dispose takes the torch branch for this form.
        this(13, context, cameraId);
    }

    @Override
    public void dispose() {
        // Any kind other than 3 and 11 is treated as (context, camera id), so first must then be a
        // Context.
        switch (this.kind) {
            // Kind 3: first is the lifecycle owner and second is the observer that was added to
            // it.
            case 3:
                ((LifecycleOwner2) this.first).getLifecycle().removeObserver(this.second);
                return;
            // Kind 11: first is the state and second is the source. The state's value at the time
            // of disposal is released, not the value it held when the effect started.
            case 11:
                ((DisposeSource) this.second).release(((State) this.first).getValue());
                return;
            default: {
                Context context = (Context) this.first;
                // Any Throwable is logged and swallowed, so a camera error never escapes disposal.
                try {
                    CameraManager cameras = context.getSystemService(CameraManager.class);
                    if (cameras != null) {
                        cameras.setTorchMode((String) this.second, false);
                    }
                } catch (Throwable error) {
                    // The torch may already be gone with the camera; nothing is left to turn off.
                    Log2.failure(error);
                }
            }
        }
    }
}
