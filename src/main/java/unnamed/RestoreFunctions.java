package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restore halves of the geometry savers (the save halves write false for an unspecified value,
 * else the floats in a list), and the executor that runs snapshot change callbacks on the main
 * thread.
 */
public final class RestoreFunctions {
    /**
     * One handler on the main looper, created at class load, serves every posted callback.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RestoreFunctions() {
    }

    private static float at(Object saved, int index) {
        // A saved number may be any Number type; floatValue converts it.
        return ((Number) ((List) saved).get(index)).floatValue();
    }

    private static long pack(float x, float y) {
        // x fills the high 32 bits and y the low; the mask stops y's sign from spreading into the
        // high half. For example, pack(1f, 2f) is 0x3f800000_40000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** [left, top, right, bottom] back to a rectangle. */
    public static final Function1<Object, Object> rectRestore = saved -> new Rect2(at(saved, 0), at(saved, 1), at(saved, 2), at(saved, 3));

    /** false (unspecified) or [width, height] back to a size. */
    public static final Function1<Object, Object> sizeRestore =
            saved -> new SizeValue(Boolean.FALSE.equals(saved) ? SizeValue.UNSPECIFIED : pack(at(saved, 0), at(saved, 1)));

    /** false (unspecified) or [x, y] back to an offset. */
    public static final Function1<Object, Object> offsetRestore =
            saved -> new PackedOffset(Boolean.FALSE.equals(saved) ? 0x7fc00000_7fc00000L : pack(at(saved, 0), at(saved, 1)));

    /** Runs a change callback on the main thread: at once when already there, else posted. */
    public static final Function1<Function0<Unit>, Unit> changeExecutor = callback -> {
        // Comparing loopers tells whether the caller is already on the main thread; if so, the
        // callback runs synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.invoke();
        } else {
            MAIN.post(callback::invoke);
        }
        return Unit.INSTANCE;
    };
}
