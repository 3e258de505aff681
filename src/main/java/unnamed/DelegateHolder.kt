/*
 * Wraps one delegate object whose type is fixed by the integer kind each constructor sets. Most
 * methods cast delegate to the one type they need, so calling a method meant for another kind
 * fails with a ClassCastException. The methods form unrelated groups: canvas transforms on a
 * DrawingContext, keyboard show and hide on a View, selection drags on a SelectionManager, a
 * depth-ordered node set, parcel writes, a tile cache directory, pointer-change tracking, a
 * timestamp window and a seen-message table. The groups share only kind and delegate, and only
 * toString checks kind before casting. The companion keeps one lazily created kind-0 instance.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReadWriteLock

/**
 * Holds one delegate object chosen by [kind]; each method assumes the delegate type that belongs to it.
 */
class DelegateHolder : BindingResultListener, InstallResultCallback, DragSelectionObserver, TaskCompletionListener {
    /**
     * Set once by the constructor; only toString and the Byte constructor read it, so it records
     * which delegate type the holder carries but does not guard the casts.
     */
    val kind: Int
    /**
     * Public and mutable; it stays null after the Char constructor, and show and hide treat a null
     * delegate as nothing to do.
     */
    var delegate: Any? = null

    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Stores any delegate under a caller-chosen kind; the View constructor uses it with kind 24 to
     * wrap a plain View for show and hide.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(context: Context) {
        kind = 14
        // Cache directory shared by cacheFileFor, loadCached and clearCache; it is not created
        // here.
        delegate = File(context.applicationContext.noBackupFilesDir, "venuemap")
    }

    constructor(capacity: Int) {
        kind = 27
        delegate = ArrayList<Any?>(capacity)
    }

    constructor(source: ConfigSource) {
        kind = 26
        delegate = ConfigBinding(EmptyConfig.INSTANCE, source)
    }

    constructor(view: View) {
        kind = 25
        // From API 30 an InsetsKeyboardController is the delegate; below that a nested kind-24
        // holder wraps the View, so that holder's show and hide cast its delegate to View.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsKeyboardController(view, 24)
            controller.targetView = view
            delegate = controller
        } else {
            delegate = DelegateHolder(view, 24)
        }
    }

    constructor(store: ModelStore, factory: ModelFactory, defaultCreationExtras: ModelExtras) {
        kind = 1
        delegate = ModelProviderImpl(store, factory, defaultCreationExtras)
    }

    constructor(owner: ListenerOwner) {
        kind = 15
        delegate = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // Each listed kind gets its own delegate type, and any other kind falls through to
        // NodeProviderBridge, which receives this holder.
        delegate = when (kind) {
            6 -> SeenMessageMap(this)
            8 -> NodeTreeSet(MiscHelpers.DEPTH_ORDER)
            17 -> if (Build.VERSION.SDK_INT >= 28) VersionedImpl(11) else VersionedImpl(12)
            18 -> LongObjectArray(10)
            21 -> HashMap<Any?, Any?>()
            22 -> TimestampDeque(4)
            23 -> mutableStateOf(false)
            else -> NodeProviderBridge(this)
        }
    }

    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as NodeTreeSet).remove(node)
    }

    /**
     * pivot packs two Float bit patterns, x in the high 32 bits and y in the low 32; translating
     * to the pivot, rotating and translating back turns the canvas about that point, e.g. pivot
     * (10, 20) gives translate(10, 20), rotate, translate(-10, -20).
     */
    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (delegate as DrawingContext).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Uses the same pivot unpacking as rotate; the translate, scale, translate-back order keeps
     * the pivot point fixed while everything else scales around it.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as DrawingContext).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun show() {
        val view = delegate as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The runnable is posted only when the target has window focus, so show called from an
            // unfocused window does nothing.
            if (target != null && target.hasWindowFocus()) {
                target.post(ViewRunnable(target, 10))
            }
        }
    }

    fun translate(dx: Float, dy: Float) {
        (delegate as DrawingContext).canvas().translate(dx, dy)
    }

    /**
     * Updates the manager's selection for position, then shows a single cursor handle when the
     * resulting range is collapsed and selection handles otherwise.
     */
    fun applySelection(value: TextValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjust) {
        val manager = delegate as SelectionManager
        manager.setHandleState(
            if (TextRanges.isCollapsed(
                    SelectionManager.updateSelection(manager, value, position, isStartOfSelection, false, adjustment, false)
                )
            ) HandleKind.Cursor else HandleKind.Selection
        )
    }

    /**
     * Status 0 requests the remote service with the client's scopes; any other status goes to the
     * failure listener and is dropped when none is set.
     */
    override fun onEvent(event: BindingResult) {
        val controller = delegate as ServiceClient
        if (event.statusCode == 0) {
            controller.getRemoteService(null, controller.scopes)
            return
        }
        val holder = controller.failureListener
        if (holder != null) {
            (holder.listener as ConnectionFailureListener).onConnectionFailed(event)
        }
    }

    override fun receiveResult(resultCode: Int, extras: Any?) {
        // The name is used only for the error log; codes outside the table, such as 9, keep an
        // empty name.
        var name = ""
        when (resultCode) {
            1 -> name = "RESULT_INSTALL_SUCCESS"
            2 -> name = "RESULT_ALREADY_INSTALLED"
            3 -> name = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> name = "RESULT_NOT_WRITABLE"
            5 -> name = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> name = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> name = "RESULT_IO_EXCEPTION"
            8 -> name = "RESULT_PARSE_EXCEPTION"
            10 -> name = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> name = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only codes 6, 7 and 8 are logged, and for them extras must be a Throwable or null, or
        // the cast fails before setResultCode runs.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", name, extras as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onDragDone() {}

    /**
     * Starts a drag only when the manager is enabled, the text is non-empty and a layout result
     * exists; otherwise it returns false and changes nothing.
     */
    override fun onDragStart(downPosition: Long, adjustment: SelectionAdjust): Boolean {
        val manager = delegate as SelectionManager
        if (manager.isEnabled() && manager.value().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                val focusRequester = manager.focusRequester
                if (focusRequester != null) {
                    FocusHandle.requestFocus(focusRequester)
                }
                // The begin position is stored before applySelection reads it back as the start of
                // the new selection.
                manager.dragBeginPosition = downPosition
                manager.previousRawDragOffset = -1
                manager.enterSelectionMode(true)
                applySelection(manager.value(), manager.dragBeginPosition, true, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * An exception takes precedence over the canceled flag; only a task with no exception that is
     * not canceled resumes with its result.
     */
    override fun onEvent(event: TaskResult) {
        val error = event.exception()
        val callback = delegate as TaskContinuation
        if (error == null) {
            if (event.canceled) {
                callback.cancel(null)
            } else {
                callback.resumeWith(Result.success(event.result()))
            }
        } else {
            callback.resumeWith(Result.failure(error))
        }
    }

    /**
     * Same guards as onDragStart, but moves the selection's end to dragPosition with
     * isStartOfSelection false.
     */
    override fun onDrag(dragPosition: Long, adjustment: SelectionAdjust): Boolean {
        val manager = delegate as SelectionManager
        if (manager.isEnabled() && manager.value().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                applySelection(manager.value(), dragPosition, false, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Attachment is checked first, so an unattached node is reported before the set changes.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as NodeTreeSet).add(node)
    }

    fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfoCompat?, extraDataKey: String?, arguments: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    fun appendAll(values: Any?) {
        // A null argument is a no-op. Collection is matched before Iterable so collections go
        // through one addAll, and an Iterator is consumed by this call; any other type, including
        // a single element, raises UnsupportedOperationException.
        val target = delegate as ArrayList<Any?>
        if (values == null) {
            return
        }
        when (values) {
            is Array<*> -> if (values.isNotEmpty()) {
                // Grows the list once for the whole array; an empty array is skipped entirely.
                target.ensureCapacity(target.size + values.size)
                Collections.addAll(target, *values)
            }
            is Collection<*> -> target.addAll(values)
            is Iterable<*> -> values.forEach { element -> target.add(element) }
            is Iterator<*> -> while (values.hasNext()) {
                target.add(values.next())
            }
            else -> throw UnsupportedOperationException(
                "Don't know how to spread " + values.javaClass.toString()
            )
        }
    }

    fun clearCache() {
        // Any exception is swallowed and the Boolean from deleteRecursively is discarded, so a
        // partial deletion goes unreported.
        runCatching {
            (delegate as File).deleteRecursively()
        }
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfoCompat? {
        return null
    }

    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Writes a one-byte tag for the unit's type and follows it with the Float value only when the
     * type is not 0L, so a reader must read the tag first to know whether a float follows.
     */
    fun writeTextUnit(unit: Long) {
        val type = TextUnits.typeOf(unit)
        var code = 0
        if (!TextUnitTypes.isSame(type, 0L)) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!TextUnitTypes.isSame(TextUnits.typeOf(unit), 0L)) {
            writeFloat(TextUnits.valueOf(unit))
        }
    }

    fun cacheFileFor(box: TileBox): File {
        val dir = delegate as File
        // Coordinates are hashed in the order left, top, right, bottom, each low byte first, so
        // equal boxes always map to the same file name.
        val keyBytes = longArrayOf(box.left, box.top, box.right, box.bottom)
        // FNV-1a over the little-endian bytes of the box coordinates
        var hash = -3750763034362895579L
        repeat(4) { part ->
            val value = keyBytes[part]
            for (shift in 0 until 64 step 8) {
                val byteValue = value ushr shift and 255L
                hash = (hash xor byteValue) * 1099511628211L
            }
        }
        // toHexString treats the hash as unsigned and drops leading zeros, so names vary in
        // length, up to 16 hex digits, before the suffix.
        val fileName = java.lang.Long.toHexString(hash) + ".rgm"
        return File(dir, fileName)
    }

    fun findFocus(focus: Int): NodeInfoCompat? {
        return null
    }

    /**
     * A loader already in state 1 gets a constant true state and no callback; otherwise a false
     * state is returned after being handed to LoadCallback.
     */
    fun fontLoadState(): State<*> {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return ImmutableBoolState(true)
        }
        val state: MutableState<Boolean> = mutableStateOf(false)
        val callback = LoadCallback(state, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            // The state check and the registration run under one write lock; for states 1 and 2
            // the callback is not queued but posted at once through the main handler with the
            // current state.
            if (loader.loadStateValue != 1 && loader.loadStateValue != 2) {
                loader.callbacks.add(callback)
            } else {
                val handler: Handler = loader.mainHandler
                val loadState = loader.loadStateValue
                val list = Arrays.asList(callback)
                handler.post(CallbackDispatcher(list, loadState, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    /**
     * Hides the keyboard for the view's window token; a null delegate does nothing.
     */
    fun hide() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the drawing size by the four insets and moves the origin to the top-left inset, e.g.
     * size 100 by 50 with left 10, top 5, right 20, bottom 5 gives 70 by 40 and translate(10, 5);
     * width sits in the high 32 bits of the packed size, height in the low.
     */
    fun setBoundsFromCorners(left: Float, top: Float, right: Float, bottom: Float) {
        val rect = delegate as DrawingContext
        val canvas = rect.canvas()
        val width = Float.fromBits((rect.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((rect.size() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val heightBits = height.toRawBits().toLong()
        val packedSize = widthBits shl 32 or (heightBits and 0xFFFFFFFFL)
        val packedWidthFloat = Float.fromBits((packedSize shr 32).toInt())
        val isValidWidth = packedWidthFloat >= 0.0f
        val packedHeightFloat = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())

        // A negative width or height goes to the argument check before setSize, so the check runs
        // before any size is stored.
        if (!(isValidWidth && packedHeightFloat >= 0.0f)) {
            ArgumentChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        rect.setSize(packedSize)
        canvas.translate(left, top)
    }

    override fun toString(): String {
        return when (kind) {
            8 -> (delegate as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Returns null both when the file is missing and when hashing, reading or decoding throws, so
     * callers cannot tell a miss from an unreadable file.
     */
    fun loadCached(box: TileBox): VenueMap? {
        val result = runCatching {
            val file = cacheFileFor(box)
            if (file.exists()) {
                VenueMapCodec.decode(MiscHelpers.readContent(file))
            } else {
                null
            }
        }
        return result.getOrNull() as VenueMap?
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, visible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Pairs every incoming pointer with its previously seen state and keeps the state of pointers that are still down.
     */
    fun produce(event: RawPointerEvent, calculator: PositionCalculator): ProducedPointerEvent {
        val deleted = SparseArrays.DELETED
        // Holds the last state of each down pointer, kept sorted by id for binarySearch; a value
        // equal to DELETED counts as absent.
        val previous = delegate as LongObjectArray
        val pointers = event.pointers as List<*>
        val changes = LongObjectArray(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as RawPointerData
            val id = data.id
            val index = CoreUtils.binarySearch(previous.keys, previous.size, id)
            var found: Any? = null
            if (index >= 0) {
                found = previous.values[index]
                if (found === deleted) {
                    found = null
                }
            }
            val previousData = found as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its own uptime and position as its previous
            // values, with previousDown false, so its change shows no movement.
            if (previousData == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previousData.uptime
                previousDown = previousData.down
                // The stored screen position is converted into local coordinates at each event, so
                // the current calculator decides the previous local position.
                previousPosition = calculator.screenToLocal(previousData.positionOnScreen)
            }
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, data.uptime, data.position, data.down, data.pressure,
                    previousUptime, previousPosition, previousDown,
                    data.type, data.historical, data.scrollDelta, data.originalPosition
                )
            )
            val down = data.down
            // Only pointers still down keep state, e.g. id 3 seen down, down, up gives
            // previousDown false, true, true, after which it has no entry and counts as new again.
            if (down) {
                previous.put(id, PreviousPointerData(data.uptime, data.positionOnScreen, down))
            } else {
                // Released pointers are marked deleted in place
                val removeIndex = CoreUtils.binarySearch(previous.keys, previous.size, id)
                if (removeIndex >= 0) {
                    val values = previous.values
                    if (values[removeIndex] !== deleted) {
                        values[removeIndex] = deleted
                        // Marks the array as holding deleted slots; a slot that is already deleted
                        // is left unchanged.
                        previous.garbage = true
                    }
                }
            }
        }
        return ProducedPointerEvent(changes, event)
    }

    /** Drops leading timestamps that are at least 32000 older than [now]. */
    fun trimOlderThan(now: Long) {
        // Only the head is examined, so older entries behind a younger head stay; e.g. with now
        // 50000 a head of 15000 (35000 old) is removed and a head of 20000 (30000 old) stops the
        // loop.
        val times = delegate as TimestampDeque
        while (!times.isEmpty() && now - (times.first() as Number).toLong() >= 32000L) {
            times.removeFirst()
        }
    }

    /**
     * Records a sighting of [id] and reports whether it is new, came over fewer hops, or is a duplicate.
     */
    fun observe(id: Long, hops: Int, timestamp: Long, minInterval: Long, direct: Boolean): SeenResult {
        val seen = delegate as SeenMessageMap
        val entry = seen.get(id) as SeenEntry?
        if (entry == null) {
            val created = SeenEntry()
            created.hops = hops
            created.count = 1
            created.lastSeen = timestamp
            created.direct = direct
            seen.put(id, created)
            return SeenResult(SeenStatus.NEW, 1)
        }
        // A direct sighting of an id first seen indirectly resets the entry and reports NEW again;
        // later direct sightings take the normal path.
        if (direct && !entry.direct) {
            entry.direct = true
            entry.hops = hops
            entry.count = 1
            entry.lastSeen = timestamp
            return SeenResult(SeenStatus.NEW, 1)
        }
        // count rises at most once per minInterval, e.g. with lastSeen 1000 and minInterval 1000 a
        // sighting at 2000 counts but one at 1500 does not.
        if (timestamp - entry.lastSeen >= minInterval) {
            entry.count++
            entry.lastSeen = timestamp
        }
        // Strictly fewer hops replace the stored value and report BETTER_HOPS; equal or more hops
        // report DUPLICATE, both with the current count.
        if (hops < entry.hops) {
            entry.hops = hops
            return SeenResult(SeenStatus.BETTER_HOPS, entry.count)
        }
        return SeenResult(SeenStatus.DUPLICATE, entry.count)
    }

    companion object {
        @JvmField
        var cached: DelegateHolder? = null

        @JvmField
        val DEFAULT_OPTIONS = OptionSet(0, false, false, 0, 0)

        @JvmField
        val DEFAULT_KIND = KindedValue(11)

        @JvmStatic
        fun getInstance(): DelegateHolder {
            // Creates the shared kind-0 holder, whose delegate stays null, on first call under the
            // class lock; because cached is a public var, any value assigned to it is returned
            // instead.
            synchronized(DelegateHolder::class.java) {
                if (cached == null) {
                    cached = DelegateHolder(0, '\u0000')
                }
                return cached!!
            }
        }
    }
}
