package unnamed;

import android.util.Log;

import androidx.compose.ui.unit.TextUnitKt;

import java.util.NoSuchElementException;

import kotlin.reflect.KClass;

/**
 * Small runtime helpers the compiled code shares: failed results (runCatching), thrown
 * precondition errors, error logging, a class's canonical name, and TextUnit packing.
 */
public final class Log2 {
    private static final String TAG = "FentaTro";

    private Log2() {
    }

    /** The exception as a failed result value. */
    public static Object createFailure(Throwable exception) {
        // Unlike failure, this does not log.
        return new FailureResult(exception);
    }

    /** A caught exception, logged and kept as a failed result value. */
    public static Object failure(Throwable exception) {
        // Logged at warning level and still returned, so the caller decides whether to rethrow.
        Log.w(TAG, "caught", exception);
        return new FailureResult(exception);
    }

    /** Logs an exception that is not passed on. */
    public static void logError(Throwable exception) {
        Log.e(TAG, "error", exception);
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** The class's canonical (qualified) name, or null for local and anonymous classes. */
    public static String canonicalName(KClass<?> kClass) {
        return kClass.getQualifiedName();
    }

    /** n.sp as a packed TextUnit. */
    public static long toUnit(int value) {
        // Example: toUnit(14) is 14.sp.
        return TextUnitKt.getSp(value);
    }

    /** A packed TextUnit of the given unit type (the type bits of a TextUnit) and value. */
    public static long textUnit(long unitType, float value) {
        // unitType is or-ed with the float bits of value in the low 32 bits, so it must already
        // sit in the type bits, e.g. 0x1_0000_0000 for sp.
        return TextUnitKt.pack(unitType, value);
    }

    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** Arithmetic needs a TextUnit of a known type (sp or em). */
    public static void checkArithmetic(long textUnit) {
        // Bits 32 to 39 hold the unit type, and zero there means Unspecified. Example: 14.sp
        // passes, while TextUnit.Unspecified throws.
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** Restores a value from saved values with the saver's restore function. */
    public static Object wrap(Saver2 saver, Object values) {
        return saver.restore.invoke(values);
    }
}
