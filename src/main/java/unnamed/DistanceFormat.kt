/*
 * A single class whose integer kind selects behaviour across many interfaces: the bounds grown by
 * measure, the text step found by stepFor, or no action at all. Its companion holds the shared
 * alignment values, the reusable instances and a set of helpers. Text formatters for age,
 * distance, remaining time and compass heading all read resources through string(), which uses
 * appContext and falls back to built-in English when no context is set. Torch helpers find a flash
 * camera, drive a strobe from composition and run a per-slot loop. Service binding checks the
 * target package first, and signature checks match one known signature.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.DashPathEffect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext

class DistanceFormat(val kind: Int) : Strobable, Cancelable, Resettable, Clearable, Disposable, Lifecycled {

    /**
     * The no-argument form uses kind 2, which takes the default branch in measure and stepFor.
     */
    constructor() : this(2) {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Nothing is held, so releasing does nothing.
     */
    override fun release() {}

    override fun draw(drawScope: DrawScope) {
        drawScope.perform()
    }

    override fun clear(target: ClearableTarget) {
        target.clear()
    }

    override fun cancel() {}

    /**
     * packedSize holds two floats as raw bits, width in the high 32 bits and height in the low 32.
     * The result rectangle is widened by extra on both sides of one axis.
     */
    override fun measure(packedSize: Long, direction: Direction, density: Density): SizeUtils {
        return when (kind) {
            // Kind 11 grows the box vertically. With width 100, height 40 and extra 2, this gives
            // Rect2(0, -2, 100, 42).
            11 -> {
                val extra = density.toPx(Dimension.DEFAULT)
                Painter(
                    Rect2(
                        0.0f,
                        -extra,
                        Float.fromBits((packedSize shr 32).toInt()),
                        Float.fromBits((packedSize and 0xFFFFFFFF).toInt()) + extra,
                    ),
                )
            }
            else -> {
                // Every other kind grows the box horizontally. The same input, width 100, height
                // 40 and extra 2, gives Rect2(-2, 0, 102, 40).
                val extra = density.toPx(Dimension.DEFAULT)
                Painter(
                    Rect2(
                        -extra,
                        0.0f,
                        Float.fromBits((packedSize shr 32).toInt()) + extra,
                        Float.fromBits((packedSize and 0xFFFFFFFF).toInt()),
                    ),
                )
            }
        }
    }

    override fun stepFor(stepContext: StepContext, offset: Int): Long {
        return when (kind) {
            // Kind 20 computes its own span around offset from the raw text and packs start and
            // end into one Long. Other kinds take the paragraphs' own boundary.
            20 -> {
                val text = stepContext.paragraphs.source.text.content
                Bits.pack(StepDerive.startBefore(text, offset), StepDerive.endAfter(text, offset))
            }
            else -> stepContext.paragraphs.boundaryAt(offset)
        }
    }

    @Composable
    fun strobe(pattern: Int, enabled: Boolean) {
        // The camera lookup is remembered without keys, so it runs once for the composition and is
        // not repeated on recomposition.
        val context = LocalContext.current
        val suppressed = TorchLocals.suppressed.current
        val cachedFlashSafe = remember { flashCameraId(context) }
        // The strobe is active only when it is requested, the torch is not suppressed, and a flash
        // camera was found.
        val active = enabled && !suppressed && cachedFlashSafe != null
        // The job is rebuilt whenever active, pattern or context changes, so a new pattern
        // restarts the blinking.
        val job = remember(active, pattern, context) {
            BlinkingIndicatorJob(active, cachedFlashSafe, pattern, context, null)
        }
        LaunchedEffect(active, pattern, cachedFlashSafe, job)
        // The dispose factory is remembered per context, and the effect is keyed by the camera id.
        DisposableEffect(cachedFlashSafe, remember(context) { DisposeEffectFactory(13, cachedFlashSafe, context) } as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
    }

    /** The identify overlay's torch: [strobe] with the member's pattern while the torch answer is on. */
    @Composable
    fun torchEffect(pattern: Int, enabled: Boolean) {
        strobe(pattern, enabled)
    }

    /**
     * This never reports a match, so any two values are treated as different.
     */
    override fun matches(a: Any?, b: Any?): Boolean = false

    fun unbind(context: Context, connection: TrackedServiceConnection) {
        // Unbinding a connection that is not bound, or not bound any more, throws. These three
        // exceptions are swallowed so unbind can be called more than once.
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    fun bindSafely(
        context: Context,
        tag: String,
        intent: Intent,
        connection: TrackedServiceConnection,
        executor: Executor?,
    ): Boolean {
        // Only an explicit component can be checked. For implicit intents the check is skipped and
        // binding goes straight ahead.
        val component: ComponentName? = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            try {
                val flags =
                    ContextWrapperHolder.get(context).context.packageManager.getApplicationInfo(packageName, 0).flags
                // A package whose stopped flag is set is refused with false instead of being
                // bound.
                val stopped = (flags and 0x200000) != 0
                if (stopped) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        val executor = executor ?: null
        // The executor-based bind runs only on API 29 and above with an executor supplied. Every
        // other case uses the plain bindService with fixed flags.
        return if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            BindHelper.bindWithExecutor(context, intent, executor, connection)
        } else {
            context.bindService(intent, connection, 4225)
        }
    }

    companion object {
        /**
         * The alignment values use -1 for start or top, 0 for centre and 1 for end or bottom, with
         * horizontal first in the two-axis form.
         */
        @JvmField
        val topStart = Alignment2D(-1.0f, -1.0f)
        val topCenter = Alignment2D(0.0f, -1.0f)
        @JvmField
        val topEnd = Alignment2D(1.0f, -1.0f)
        val centerStart = Alignment2D(-1.0f, 0.0f)
        @JvmField
        val center = Alignment2D(0.0f, 0.0f)
        val centerEnd = Alignment2D(1.0f, 0.0f)
        @JvmField
        val bottomStart = Alignment2D(-1.0f, 1.0f)
        val bottomCenter = Alignment2D(0.0f, 1.0f)
        val bottomEnd = Alignment2D(1.0f, 1.0f)
        val horizontalStart = Alignment(-1.0f)
        val horizontalCenter = Alignment(0.0f)
        @JvmField
        val verticalTop = FloatAlignment1D(-1.0f)
        @JvmField
        val verticalCenter = FloatAlignment1D(0.0f)
        val verticalBottom = FloatAlignment1D(1.0f)

        /** The key of a coroutine context's dispatcher (continuation interceptor) element. */
        @JvmField
        val KEY = DistanceFormat(1)

        /** The same key as [KEY]: a context keeps its interceptor outermost. */
        @JvmField
        val interceptorKey = KEY

        /** The key of a coroutine context's job element. */
        @JvmField
        val jobKey = DistanceFormat(3)

        /** A column's children at its start (Alignment.Start). */
        @JvmField
        val startAlignment: Alignment = Alignment(-1.0f)

        /** A row's children centred vertically (Alignment.CenterVertically). */
        @JvmField
        val centerVertically: FloatAlignment1D = FloatAlignment1D(0.0f)

        /** Children centred across (Alignment.CenterHorizontally / CenterVertically). */
        @JvmField
        val Center: FloatAlignment1D = FloatAlignment1D(0.0f)

        /** A box's children at its top start (Box's default content alignment). */
        @JvmField
        val boxAlignment: Alignment2D = Alignment2D(-1.0f, -1.0f)

        /** Children at a column's start (Alignment.Start). */
        @JvmField
        val start: Alignment = horizontalStart

        /** Children centred across a column (Alignment.CenterHorizontally). */
        @JvmField
        val CENTER: Alignment = horizontalCenter

        /** A child at the start of a box, centred vertically (Alignment.CenterStart). */
        @JvmField
        val startCenter: Alignment2D = centerStart

        /** A column's children centred across (Alignment.CenterHorizontally). */
        @JvmField
        val columnAlignment: HorizontalAlignment = HorizontalAlignment { size, space, direction ->
            androidx.compose.ui.Alignment.CenterHorizontally.align(size, space, direction)
        }

        /** The same centring as [columnAlignment], as the column policies' alignment key. */
        @JvmField
        val horizontalAlignment: CompositionKey = CompositionKey.CENTER_HORIZONTALLY

        /** A row's children centred vertically (Alignment.CenterVertically). */
        @JvmField
        val rowAlignment: VerticalAlignment = VerticalAlignment { size, space ->
            androidx.compose.ui.Alignment.CenterVertically.align(size, space)
        }

        /** A row's default vertical alignment (Alignment.Top). */
        @JvmField
        val defaultAlignment: FloatAlignment1D = verticalTop

        /** The torch strobe of the identify overlay ([torchEffect]). */
        @JvmField
        val INSTANCE = DistanceFormat(0)

        /** A time span in days and hours, hours and minutes, or minutes: [spanText]. */
        @JvmStatic
        fun formatDuration(millis: Long): String = spanText(millis)

        /** The coarse distance text: [formatDistance] not precise. */
        @JvmStatic
        fun format(meters: Double): String = formatDistance(meters, false)

        /** The distance text: [formatDistance]. */
        @JvmStatic
        fun format(meters: Double, precise: Boolean): String = formatDistance(meters, precise)

        val lock = Any()
        /** The app context the formatters read their strings from (FentaTroApp sets it). */
        @Volatile
        @JvmField
        var appContext: Context? = null
        /**
         * This is a plain view of appContext, so writing either one updates both.
         */
        var context: Context?
            get() = appContext
            set(value) { appContext = value }
        val emptyPolicy = EmptyPolicy()
        /**
         * These are shared instances, one per kind, so callers reuse them rather than allocating.
         * Kinds 11 and 20 select the special branches in measure and stepFor.
         */
        val kind4 = DistanceFormat(4)
        val kind5 = DistanceFormat(5)
        val kind6 = DistanceFormat(6)
        val kind7 = DistanceFormat(7)
        val kind8 = DistanceFormat(8)
        val kind10 = DistanceFormat(10)
        val kind11 = DistanceFormat(11)
        val kind12 = DistanceFormat(12)
        val kind13 = DistanceFormat(13)
        val kind14 = DistanceFormat(14)
        val kind15 = DistanceFormat(15)
        val kind16 = DistanceFormat(16)
        val kind17 = DistanceFormat(17)
        val kind19 = DistanceFormat(19)
        val kind20 = DistanceFormat(20)
        val kind21 = DistanceFormat(21)
        val offset0 = StepOffset(0)
        val offset1 = StepOffset(1)
        val offset2 = StepOffset(2)
        val offset3 = StepOffset(3)
        val policy8 = StepPolicy(8)
        val policy9 = StepPolicy(9)
        val kind25 = DistanceFormat(25)
        val kind26 = DistanceFormat(26)
        val kind27 = DistanceFormat(27)
        val kind28 = DistanceFormat(28)
        val policy11 = StepPolicy(11)
        @Volatile var cachedInstance: DistanceFormat? = null
        var cachedFormat: DistanceFormat? = null
        /**
         * runTorch returns at once unless scheduler, cameraSource and config are all set.
         */
        var scheduler: SlotScheduler? = null
        var listener: TorchListener? = null
        var handler: ExceptionHandler? = null
        var cameraSource: CameraSource? = null
        var config: Config? = null
        var lastCameraId: Int? = null

        suspend fun runTorch(slot: Int) {
            val camera = cameraSource ?: return
            val slots = scheduler ?: return
            val settings = config ?: return
            // The loop runs once per frame for as long as the frame waiter returns true.
            while (FrameWaiter.awaitFrame(coroutineContext)) {
                // The member for this slot is looked up in the scheduler's current status map. A
                // missing entry counts as inactive.
                val member = (slots.statusFlowView.stateFlow.value as Map<Int, MemberState>)[slot]
                val active = member != null && member.isActive && !member.isExpired
                // An inactive, missing or expired member resets the logger and polls again after 2
                // seconds.
                if (!active) {
                    TorchLoggerHolder.logger.reset(null)
                    delay(2000L)
                } else {
                    TorchLoggerHolder.logger.log(null, TorchEvent(slot, false, null, null))
                    try {
                        // behind is true when the scheduler's own slot number is lower than this
                        // slot.
                        val behind = slots.slot < slot
                        val timeout = TimeoutAction(slot, 9)
                        CoroutineRunner.run(UwbRangingCoroutine(behind, camera, slots, settings, timeout, slot, null))
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so the coroutine can stop. Every other failure
                        // is dropped, and the loop continues with cleanup.
                        if (e is CancellationException) throw e
                    }
                    // The offer is cleared after every attempt, whether it succeeded or failed,
                    // and then the loop waits 3 seconds before the next one.
                    slots.clearUwbOffer()
                    TorchLoggerHolder.logger.log(null, TorchEvent(slot, false, null, null))
                    delay(3000L)
                }
            }
        }

        fun setTorch(context: Context, cameraId: String, enabled: Boolean) {
            // Failures such as an unknown id or a camera in use are swallowed, so a torch change
            // that cannot be made is simply lost.
            runCatching {
                val systemService = context.getSystemService(CameraManager::class.java)
                systemService?.let { it1 -> it1.setTorchMode(cameraId, enabled) }
            }
        }

        @JvmStatic
        fun formatAge(age: Long): String {
            // The thresholds are 15 seconds, 1 minute, 5 minutes and 30 minutes. For example,
            // 200000 ms falls under 300000 and reads "a few minutes ago".
            if (age < 15000L) {
                return string(
                    com.agensum.fentatro.R.string.fmt_just_now,
                ) ?: "just now"
            }
            if (age < 60000L) {
                return string(
                    com.agensum.fentatro.R.string.fmt_moment_ago,
                ) ?: "a moment ago"
            }
            if (age < 300000L) {
                return string(
                    com.agensum.fentatro.R.string.fmt_few_min_ago,
                ) ?: "a few minutes ago"
            }
            return if (age < 1800000L) {
                string(
                    com.agensum.fentatro.R.string.fmt_while_ago,
                ) ?: "a while ago"
            } else {
                string(
                    com.agensum.fentatro.R.string.fmt_stale,
                ) ?: "stale"
            }
        }

        fun compass(degrees: Double): String {
            val full = 360.0
            // This normalises into [0, 360), so -10 becomes 350.
            val heading = ((degrees % full) + full) % full
            // Each point covers the 45° sector that starts at it, so 44° gives north and 350°
            // gives index 7, north-west.
            val index = (heading / 45.0).toInt() % 8
            val ctx = Companion.context
            // The resource array must hold at least eight entries. Without a context, the built-in
            // English list is used instead.
            val stringArray = ctx?.resources?.getStringArray(com.agensum.fentatro.R.array.compass_points)
            if (stringArray != null) {
                return stringArray[index]
            }
            return ListFactory.of(
                "north", "north-east", "east", "south-east",
                "south", "south-west", "west", "north-west",
            )[index]
        }

        fun dashEffect(intervals: FloatArray): DashEffectHolder {
            // A dash phase of 0 starts the pattern at the first interval.
            return DashEffectHolder(DashPathEffect(intervals, 0.0f))
        }

        @JvmStatic
        fun formatDistance(meters: Double, precise: Boolean): String {
            if (precise) {
                // String.format uses the default locale, so the decimal separator may be a comma.
                return String.format("%.2f m", meters)
            }
            // Coarse values are truncated rather than rounded. For example, 9.9 gives "9 m", 47
            // gives "45 m" (a step of 5), 612 gives "600 m" (a step of 25) and 1549 gives "1.5
            // km".
            return if (meters < 10.0) {
                meters.toInt().toString() + " m"
            } else if (meters < 100.0) {
                val someDistance = (meters / 5).toInt() * 5
                someDistance.toString() + " m"
            } else if (meters < 1000.0) {
                val someDistance = (meters / 25).toInt() * 25
                someDistance.toString() + " m"
            } else {
                String.format("%.1f km", meters / 1000)
            }
        }

        fun formatDistanceShort(meters: Double): String = formatDistance(meters, false)

        fun flashCameraId(ctx: Context): String? {
            return runCatching {
                // If there is no camera service, this returns null from flashCameraId directly.
                val systemService = ctx.getSystemService(CameraManager::class.java) ?: return null
                val cameraIdList = systemService.cameraIdList
                val list = ArrayList<String>()
                for (id in cameraIdList) {
                    // Only cameras that report a flash are kept.
                    if (systemService.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                        list.add(id)
                    }
                }
                // A back-facing camera with flash is preferred. Otherwise the first flash camera
                // found is used, and any exception thrown inside yields null.
                list.firstOrNull { 
                    systemService.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_BACK 
                } ?: Lists.first(list)
            }.getOrNull()
        }

        @JvmStatic
        fun remainingText(remaining: Long): String {
            // A remaining time of zero or less reads as expiring.
            if (remaining <= 0L) {
                return string(com.agensum.fentatro.R.string.fmt_expiring) ?: "expiring now"
            }
            // Under a minute, seconds are truncated, so 59999 ms gives 59 seconds.
            if (remaining < 60000L) {
                val seconds = remaining / 1000
                return string(com.agensum.fentatro.R.string.fmt_rem_secs, seconds) ?: ("${seconds}s remaining")
            }
            // An hour or more is shown as a span. For example, 3900000 ms reads "1 h 5 m
            // remaining".
            if (remaining >= 3600000L) {
                val span = spanText(remaining)
                return string(com.agensum.fentatro.R.string.fmt_rem_span, span) ?: (span + " remaining")
            }
            // Between one minute and one hour, minutes are truncated, so 150000 ms gives "2m
            // remaining".
            var minutes = remaining / 60000
            if (minutes < 1L) minutes = 1L
            return string(com.agensum.fentatro.R.string.fmt_rem_mins, minutes) ?: (minutes.toString() + "m remaining")
        }

        @JvmStatic
        fun spanText(duration: Long): String {
            // Negative durations are clamped to 0, which yields "under a minute".
            val ms = if (duration < 0L) 0L else duration
            // Hours and minutes are the remainders below the next larger unit. For example,
            // 90061000 ms is 1 day, 1 hour and 1 minute, and reads "1 d 1 h".
            val days = ms / 86400000L
            val hours = (ms % 86400000L) / 3600000L
            val minutes = (ms % 3600000L) / 60000
            if (days > 0L) {
                return string(com.agensum.fentatro.R.string.fmt_span_dh, days, hours) ?: ("$days d $hours h")
            }
            if (hours > 0L) {
                return string(com.agensum.fentatro.R.string.fmt_span_hm, hours, minutes) ?: ("$hours h $minutes m")
            }
            if (minutes > 0L) {
                return string(com.agensum.fentatro.R.string.fmt_span_m, minutes) ?: ("$minutes min")
            }
            return string(com.agensum.fentatro.R.string.fmt_span_under_min) ?: "under a minute"
        }

        fun string(id: Int, vararg args: Any?): String? {
            // Without appContext this returns null, so each caller falls back to its English
            // literal.
            val ctx = context ?: return null
            // With no arguments, the resource is read without formatting.
            return if (args.isEmpty()) ctx.getString(id) else ctx.getString(id, *args)
        }

        fun matchSignature(info: PackageInfo, vararg candidates: Signature2): Signature2? {
            val signatures = info.signatures
            if (signatures != null) {
                // A package with zero signatures, or with two or more, is rejected. Only a single
                // signature is compared.
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val actual = SignatureBytes(signatures[0].toByteArray())
                // Candidates are tried in order, and the first one equal to the package's
                // signature bytes is returned.
                for (i in candidates.indices) {
                    if (candidates[i] == actual) {
                        return candidates[i]
                    }
                }
            }
            return null
        }

        // Store or Play services packages that are not system apps only accept the first known signature.
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            // A null info makes both tests false, so the else branch runs and also returns false.
            val isStoreOrGms = info?.packageName == "com.android.vending" || info?.packageName == "com.google.android.gms"
            val flags: Int? = info?.applicationInfo?.flags
            // This tests bits 0x81 of the application flags. Missing flags count as not set.
            val isSystemApp = flags?.let { it and 0x81 }?.let { it != 0 } ?: false
            return if (isStoreOrGms && !isSystemApp) {
                // For those packages, only KnownSignatures.all[0] is accepted. Every other package
                // may match any known signature.
                info?.signatures?.let { matchSignature(info, KnownSignatures.all[0]) } != null
            } else {
                info != null && info.signatures != null && info.signatures?.let { matchSignature(info, *KnownSignatures.all) } != null
            }
        }
    }
}
