package unnamed;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.CaptureManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls into zxing-android-embedded's own lambdas and protected members, which the library keeps
 * private to its classes: the capture manager's inactivity finish and timeout result, and the beep
 * manager's player-error handler.
 */
public final class ZxingCalls {
    private ZxingCalls() {
    }

    /** CaptureManager's inactivity-timer callback: finishes the capture activity. */
    public static void finishOnInactivity(CaptureManager manager) {
        call(CaptureManager.class, "lambda$new$0", manager, new Class<?>[0]);
    }

    /** CaptureManager.returnResultTimeout: returns the timeout result and finishes. */
    public static void returnResultTimeout(CaptureManager manager) {
        call(CaptureManager.class, "returnResultTimeout", manager, new Class<?>[0]);
    }

    /** BeepManager's MediaPlayer error handler: releases the player; the error counts as handled. */
    public static boolean onBeepError(MediaPlayer player, int what, int extra) {
        return (Boolean) call(BeepManager.class, "lambda$playBeepSound$1", null,
                new Class<?>[]{MediaPlayer.class, int.class, int.class}, player, what, extra);
    }

    private static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException failure) {
            Throwable cause = failure.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException missing) {
            throw new IllegalStateException(owner.getSimpleName() + "." + name + " is not in this zxing build", missing);
        }
    }
}
