package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A string resource with an optional argument, kept to be shown later (e.g. the Overpass fetch's
 * last error). The companion holds the string lookups of the composables (Compose's
 * stringResource, pluralStringResource and stringArrayResource, through [StringResourcesBridge]
 * for Java callers that pass their Composer), a few number-range helpers, and the view tree's
 * ViewModelStoreOwner lookup.
 */
class StringResources(@JvmField val resId: Int, @JvmField val arg: String?) {

    /**
     * The members are JvmStatic, so Java calls them on StringResources directly.
     */
    companion object {
        /**
         * Runs [work] for [owner], its result going to [handler] (a suspend call: a
         * [ContinuationState] re-enters it with the result it was resumed with).
         */
        @JvmStatic fun execute(work: PendingWork?, owner: OwnerRef?, handler: ResultHandler?, argument: Any?,
                               continuation: kotlin.coroutines.Continuation<*>): Any? {
            // A negative label means this call is being resumed; clearing the sign bit restores
            // the label before the result goes back.
            if (continuation is ContinuationState && continuation.label < 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                // A failed result is rethrown here rather than returned as a value.
                Results.throwOnFailure(continuation.result)
                return continuation.result
            }
            // work must be non-null on a first call; null throws NullPointerException.
            return work!!.execute(owner, handler, argument, continuation)
        }

        // --- composables called from Kotlin ---

        /** The string [id] (changed is the caller's Compose change mask, not needed here). */
        @Composable
        @JvmStatic
        fun text(id: Int, changed: Int): String = androidx.compose.ui.res.stringResource(id)

        // --- composables called from Java with the caller's Composer ---

        @JvmStatic fun getString(id: Int, changed: Int, composer: Composer): String =
            StringResourcesBridge.string(id, changed, composer)

        /**
         * The same lookup as getString; every unformatted name here ends in
         * StringResourcesBridge.string.
         */
        @JvmStatic fun stringResource(id: Int, changed: Int, composer: Composer): String =
            StringResourcesBridge.string(id, changed, composer)

        /**
         * args goes on as the one array and is not spread again; every formatted name ends in
         * StringResourcesBridge.formatted.
         */
        @JvmStatic fun stringResource(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        @JvmStatic fun get(id: Int, changed: Int, composer: Composer): String =
            StringResourcesBridge.string(id, changed, composer)

        @JvmStatic fun string(id: Int, changed: Int, composer: Composer): String =
            StringResourcesBridge.string(id, changed, composer)

        @JvmStatic fun plainString(id: Int, changed: Int, composer: Composer): String =
            StringResourcesBridge.string(id, changed, composer)

        @JvmStatic fun resolve(id: Int, changed: Int, composer: Composer): String =
            StringResourcesBridge.string(id, changed, composer)

        @JvmStatic fun formattedString(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        @JvmStatic fun getFormattedString(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        @JvmStatic fun getStringFormatted(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        @JvmStatic fun stringResourceArgs(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        @JvmStatic fun stringResourceFormatted(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        @JvmStatic fun formattedStringResource(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        @JvmStatic fun format(id: Int, changed: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.formatted(id, changed, composer, args)

        /** The plural string [id] for [count], formatted with [args]. */
        @JvmStatic fun pluralString(id: Int, count: Int, composer: Composer, vararg args: Any?): String =
            StringResourcesBridge.plural(id, count, composer, args)

        /** The string array [id]. */
        @JvmStatic fun stringArray(composer: Composer, id: Int): Array<String> =
            StringResourcesBridge.array(id, composer)

        /** The composition's text measurer for the app's own text layout, remembered. */
        @JvmStatic fun current(composer: Composer): PainterFactory = StringResourcesBridge.painterFactory(composer)

        /** Compose's text measurer, remembered. */
        @JvmStatic fun rememberMeasurer(composer: Composer): TextMeasure = StringResourcesBridge.textMeasure(composer)

        // --- plain helpers ---

        /** [value] kept within [min]..[max] (min must not exceed max). */
        @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

        /**
         * coerceIn throws IllegalArgumentException when min exceeds max, and a NaN value comes
         * back as NaN.
         */
        @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /**
         * The same as clamp under another name.
         */
        @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

        @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /** The integers from [start] up to but not including [end]. */
        @JvmStatic fun until(start: Int, end: Int): IntSpan =
            if (end <= Int.MIN_VALUE) IntSpan(1, 0, 1) else IntSpan(start, end - 1, 1)

        /** The integers from [start] up to but not including [end] (as [until]). */
        @JvmStatic fun range(start: Int, end: Int): IntSpan = until(start, end)

        /** The ViewModelStoreOwner set on [view] or its nearest ancestor, or null. */
        @JvmStatic fun getViewModelStoreOwner(view: View): ViewModelStoreOwner? =
            StringResourcesBridge.viewModelStoreOwner(view)

        /**
         * The resume entry of a suspended execute call. Nothing in the app starts such a call
         * (ContinuationState is never created), so there is no call to continue.
         */
        @JvmStatic fun execute(a: Any?, b: Any?, c: Any?, d: Any?, continuation: Any?): Any? =
            throw IllegalStateException("no suspended execute call to resume")
    }
}
