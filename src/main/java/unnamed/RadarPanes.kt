package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The toolbar's measured height (dp) that the radar panel makes room for (RadarScreenLayout's top
 * inset); it starts at [dp] until the toolbar is laid out.
 */
fun PanelPage(dp: Int): Dimension = Dimension(dp.toFloat())

/** The member as the list rows draw it (MemberState: x east = longitude, y north = latitude), from a radar peer at [order] in the list. */
fun memberStateOf(peer: Peer, order: Int): MemberState {
    // cellY is passed before cellX. MemberState's argument order decides which value is east and
    // which is north, so swapping them swaps the axes.
    val s = peer.snapshot
    return MemberState(
        peer.id(), order, peer.id(), false, peer.intentCode, s.uwbCapable, false, s.rssi, s.hops, peer.trend,
        s.locationRelayed, s.locationAt, 0L, peer.cellY(), peer.cellX(), true, false,
    )
}

/** Composable content as the app's layouts invoke it: (modifier, composer, changed), laid out in a box taking the modifier. */
fun boxContent(content: @Composable () -> Unit): ComposableFunction3 = ComposableFunction3 { modifier, composer, _ ->
    val body: @Composable () -> Unit = { Box(LayoutModifier.unwrap(modifier as Modifier?)) { content() } }
    // The box takes the unwrapped modifier. changed is always 0, so none of the caller's change
    // bits are passed on.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    // The value ComposableFunction3 returns.
    kotlin.Unit
}

/** Composable content as the app's layouts invoke it without a modifier: (composer, changed). */
fun plainContent(content: @Composable () -> Unit): ComposeFunction2 = ComposeFunction2 { composer, _ ->
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    kotlin.Unit
}

/** The density and constraints of a BoxWithConstraints as the app's layout reads them. */
private class ConstraintsScope(private val real: androidx.compose.ui.unit.Density) : MeasureScope {
    /**
     * Density and font scale follow the composition's Density.
     */
    override val density: Float get() = real.density
    override val fontScale: Float get() = real.fontScale
    /**
     * Always left-to-right, whatever the locale.
     */
    override fun getLayoutDirection(): LayoutDirectionValue = LayoutDirectionValue.of(androidx.compose.ui.unit.LayoutDirection.Ltr)
    /**
     * This scope only answers density and direction questions; a layout request throws.
     */
    override fun layout(width: Int, height: Int, alignmentLines: Any?, placement: Any?): LayoutResult =
        throw IllegalStateException("a BoxWithConstraints scope lays nothing out itself")
}

/**
 * The panel under the title bar (RadarScreenLayout): with the map shown
 * ([focusMode]) the map on top and the list under it; on a wide screen side by side; a repeater's
 * status; the list alone ([showList]); the empty state; else the sonar panel, the toolbar and the
 * list. [page] holds the toolbar's height.
 */
@Composable
fun BoxWithConstraintsScope.RadarPager(
    vm: AppViewModel,
    sortedPeers: List<Peer>,
    offlineMembers: List<MemberState>,
    page: MutableState<Dimension>,
    focusMode: MutableState<Boolean>,
    toolbar: @Composable () -> Unit,
    memberList: @Composable () -> Unit,
    emptyPane: @Composable () -> Unit,
    radarPane: @Composable () -> Unit,
    ownStatus: State<OwnStatus>,
    showList: MutableState<Boolean>,
    ownPosition: State<Position?>,
    hiddenPane: @Composable () -> Unit,
    selectedMap: MutableState<Set<Int>>,
) {
    val density = LocalDensity.current
    val c = constraints
    // The BoxWithConstraints' min and max width and height are copied into the app's Constraints.
    val scope = BoxConstraintsScope(ConstraintsScope(density), Constraints.of(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight))
    // The layout gets its own copy of offlineMembers. The toolbar goes in without a box; every
    // other pane is wrapped in one.
    RadarScreenLayout(
        vm, sortedPeers, ArrayList(offlineMembers), page, focusMode, plainContent(toolbar), boxContent(memberList),
        boxContent(emptyPane), boxContent(radarPane), ownStatus, showList, ownPosition, boxContent(hiddenPane), selectedMap,
    ).invoke(scope, currentComposer, 0)
}

/** The own row: our colour, status and ultra; a tap opens the status sheet. Its height is the panel's top inset ([page]). */
@Composable
fun RadarToolbar(
    vm: AppViewModel,
    density: Density,
    radarState: State<SessionState?>,
    ownStatus: State<OwnStatus>,
    isUltra: State<Boolean>,
    showStatus: MutableState<Boolean>,
    page: MutableState<Dimension>,
) {
    // A relay-only phone has no own row.
    if (vm.isRelayOnly()) return
    // With a session the slot comes from our status, else from the current event. With neither,
    // nothing is drawn.
    val slot = if (radarState.value != null) ownStatus.value.slot else vm.currentEvent()?.slot ?: return
    // Every new toolbar height goes into page in dp, e.g. 168 px at density 3 gives 56 dp.
    val measured = Modifier.onSizeChanged { page.value = Dimension(with(density) { it.height.toDp().value }) }
    SelfRow(slot, ownStatus.value.intentCode, null, isUltra.value, { showStatus.value = true }, measured)
}

/**
 * The radar's panel (RadarScreenContent): the sonar, or with [focusMode] the
 * venue map; the nearest water, toilet and exit; the map, compass and pin buttons; the north rose.
 * The radar's states are handed over in the pane's own types.
 */
@Composable
fun RadarPane(
    venue: KeyRing?,
    sortedPeers: List<Peer>,
    vm: AppViewModel,
    syntheticOn: State<Boolean>,
    peers: State<Map<Int, Peer>>,
    headingDegrees: Float?,
    orientationLabel: Int,
    reachedPeers: SnapshotStateMap<Int, Boolean>,
    health: MeshHealth,
    heading: Heading,
    orientationNote: Int?,
    focusMode: MutableState<Boolean>,
    mapOffer: State<VenueMap?>,
    ownCell: State<Position?>,
    zone: State<RepeaterZone?>,
    radarState: State<SessionState?>,
    now: MutableLongState,
    meetPin: State<Position?>,
    convergeRequested: MutableState<Boolean>,
    link: State<LinkState>,
    pendingPin: MutableState<Position?>,
    context: Context,
    radarZoomed: MutableState<Boolean>,
    mapDownload: State<MapDownload>,
    ownStatus: State<OwnStatus>,
    showRepeatersInfo: MutableState<Boolean>,
    isUltra: State<Boolean>,
    compassEnabled: MutableState<Boolean>,
) {
    // The State object stays the same across recompositions while its value follows our cell; it
    // is null while the cell is unknown.
    val here = rememberUpdatedState(ownCell.value?.let { KeyPair(it.lat, it.lon) })
    // The mesh's positions carry no accuracy: the map draws no error circle (0).
    val accuracy = remember { mutableFloatStateOf(0f) }
    // Without a session the pin is read from a remembered flow holding null, so collectAsState
    // always has a source.
    val idle = remember { MutableStateFlow<Any?>(null) }
    val pin = (radarState.value?.scheduler?.pairingFlow ?: idle).collectAsState()
    // Without a node the transport is a default TransportState, never null.
    val noTransport = remember { MutableStateFlow<Any?>(TransportState()) }
    val transport = (radarState.value?.node?.flow ?: noTransport).collectAsState()
    // The sensor status is read once for each context.
    val sensor = remember(context) { ReferenceHolder().apply { value = SensorStatus.of(context) } }
    RadarScreenContent(
        venue, sortedPeers, vm, syntheticOn, peers, headingDegrees, orientationLabel, reachedPeers, health, sensor,
        orientationNote, focusMode, mapOffer, here, accuracy, radarState, now, pin, convergeRequested, transport,
        pendingPin, context, radarZoomed, mapDownload, ownStatus, showRepeatersInfo, isUltra, compassEnabled,
    ).invoke(LayoutModifier.of(Modifier.fillMaxSize()), currentComposer, 0)
}

/**
 * The member list (RadarOverlayContent and LazyListContent): the meeting
 * pin, the call-everyone row, the members grouped by who stands together, the members known but
 * not heard, and the hidden ones' restore. [onMapAction] is the member rows' nearest-landmark
 * lookup.
 */
@Composable
fun MemberListPane(
    meetPin: State<Position?>,
    ownPosition: State<Position?>,
    vm: AppViewModel,
    comeToMe: Boolean,
    sortedPeers: List<Peer>,
    syntheticOn: State<Boolean>,
    peers: State<Map<Int, Peer>>,
    isUltra: State<Boolean>,
    link: State<LinkState>,
    brandState: State<Boolean>,
    onMapAction: Mapper,
    onOpenArrow: (Int) -> Unit,
    radarState: State<SessionState?>,
    offlineMembers: List<MemberState>,
    showPinClear: MutableState<Boolean>,
    showCallEveryone: MutableState<Boolean>,
    now: MutableLongState,
    detailMemberId: MutableState<Int?>,
    namingMemberId: MutableState<Int?>,
    selectedMap: MutableState<Set<Int>>,
    hiddenPane: @Composable () -> Unit,
) {
    // Each member's order is its index in sortedPeers.
    val members = sortedPeers.mapIndexed { i, peer -> memberStateOf(peer, i) }
    val idle = remember { MutableStateFlow<Any?>(null) }
    val pin = (radarState.value?.scheduler?.pairingFlow ?: idle).collectAsState()
    val here = rememberUpdatedState(ownPosition.value?.let { KeyPair(it.lat, it.lon) })
    val node = rememberUpdatedState(radarState.value?.node)
    // Rebuilt only when onOpenArrow changes. The id passed in must be an Int.
    val openArrow = remember(onOpenArrow) { Mapper { onOpenArrow(it as Int); kotlin.Unit } }
    // A sorted copy; the caller's list is left as it is.
    val offline = ArrayList(offlineMembers.sortedWith(MultiComparator(15)))
    RadarOverlayContent(
        pin, here, vm, comeToMe, members, syntheticOn, peers, isUltra, link, brandState, onMapAction, openArrow, node,
        offline, showPinClear, showCallEveryone, now, detailMemberId, namingMemberId, selectedMap, boxContent(hiddenPane),
    ).invoke(LayoutModifier.of(Modifier.fillMaxSize()), currentComposer, 0)
}

/**
 * One member row (RadarScreen's MemberRow): the avatar, name and badges (MemberRowContent) and the
 * detail line (MemberRowContent2: link, trend, distance, landmark, presence). A tap opens the
 * member's details, a long press names them, the arrow (for a member with a position) opens the
 * arrow screen. In a together group ([compact]) the row has no card of its own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MemberRowView(
    member: MemberState,
    label: String,
    distance: Double?,
    landmark: String?,
    mutualUwb: Boolean,
    presence: PresenceStatus,
    now: Long,
    compact: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onArrow: (() -> Unit)?,
) {
    // In a together group the row drops its own card background.
    val card = if (compact) Modifier else Modifier.background(RaveColors.panel, RoundedCornerShape(10.dp))
    Row(
        Modifier.fillMaxWidth().then(card).combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            val age = FrameWaiter.positionAge(now, member.positionTime, member.relayed)
            // A position older than 45 seconds (45_000 ms) counts as stale.
            val stale = age > 45_000L
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // With a distance, the full content gets it rounded, e.g. 12.5 gives 13. Without
                // one, only the avatar and the trimmed label show.
                if (distance != null) {
                    MemberRowContent(member, mutualUwb, null, stale, Math.round(distance), AVATAR_DP, label)
                        .invoke(FlowRowScope.of(this), currentComposer, 0)
                } else {
                    MemberAvatar.show(member.colorIndex, null, AVATAR_DP, 0L, MemberColors.forIndex(member.colorIndex), false, currentComposer, 0, 42)
                    Text(label.trim(), color = RaveColors.text)
                }
            }
            // Direct means no hops and a signal reading. The next argument also requires that the
            // position was not relayed.
            val direct = member.hops == 0 && member.signal != null
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                MemberRowContent2(direct, direct && !member.relayed, member, member.signal == null, distance, landmark, null, presence, now)
                    .invoke(FlowRowReceiver.of(this), currentComposer, 0)
            }
        }
        // No arrow button when onArrow is null.
        if (onArrow != null) {
            TextButton(onClick = onArrow) { Text("\u27a4", color = RaveColors.accent) }
        }
    }
}

/** The avatar's size in a member row (dp). */
const val AVATAR_DP = 16f

/** The footer under the list: one button, labelled with the number hidden, that shows them all again. */
@Composable
fun HiddenMembersPane(vm: AppViewModel, selectedMap: MutableState<Set<Int>>) {
    // Every id in the set is unhidden, and then the set is reloaded from the view model so it
    // matches what is still hidden.
    TextButton(onClick = {
        for (id in selectedMap.value) vm.setHidden(id, false)
        selectedMap.value = vm.hiddenIds()
    }) { ContentBlock(selectedMap, 3).invoke(ButtonScope(this), currentComposer, 0) }
}

/** Nobody else on the air yet: the radar's empty state (ScreenContentLambda) with the invite button. */
@Composable
fun EmptyGroupPane(vm: AppViewModel, onOpenInvite: () -> Unit, link: State<LinkState>) {
    val session = MoodStateHolder.value.collectAsState().value
    val idle = remember { MutableStateFlow<Any?>(null) }
    // Without a session or node the transport is null, from a remembered idle flow.
    val transport = (session?.node?.flow ?: idle).collectAsState()
    val onInvite: EpochClock = EpochClock { onOpenInvite(); kotlin.Unit }
    ScreenContentLambda(vm, onInvite, transport, 2).invoke(LayoutModifier.of(Modifier.fillMaxWidth()), currentComposer, 0)
}

/** A member's details: name it, hide it from the radar. */
@Composable
fun MemberDetail(
    memberId: Int,
    vm: AppViewModel,
    namingMemberId: MutableState<Int?>,
    detailMemberId: MutableState<Int?>,
    selectedMap: MutableState<Set<Int>>,
) {
    Row {
        // One tap closes the details and opens naming for the same member.
        TextButton(onClick = {
            detailMemberId.value = null
            namingMemberId.value = memberId
        }) { Text(stringResource(R.string.radar_name_member, vm.displayName(memberId))) }
        Spacer(Modifier.width(Spacing.small))
        // Hides the member, reloads the hidden set so the footer's count follows, then closes the
        // details.
        TextButton(onClick = {
            vm.setHidden(memberId, true)
            selectedMap.value = vm.hiddenIds()
            detailMemberId.value = null
        }) { Text(stringResource(R.string.ui_menu_hide)) }
    }
}

/**
 * The end-of-night sheet: call the finale for the gang (then open the finale screen), or forget
 * the gang on this phone (a second step: the forget mode, then the wipe).
 */
@Composable
fun FinalePane(
    radarState: State<SessionState?>,
    onOpenFinale: Mapper,
    forget: MutableState<Boolean>,
    showFinaleDialog: MutableState<Boolean>,
    onLeaveGroup: () -> Unit,
) {
    // Collected even when the call button is not shown.
    val node = TorchLoggerHolder.activeNode.collectAsState()
    Column {
        Text(stringResource(if (forget.value) R.string.finale_body_forget else R.string.finale_body_call))
        Spacer(Modifier.height(Spacing.small))
        if (!forget.value) {
            val mesh = radarState.value?.mesh()
            // Only a phone with a slot (ownId not negative) gets the call button; a repeater's is
            // -1.
            if (mesh != null && mesh.ownId() >= 0) {
                TextButton(onClick = {
                    LambdaActionRunner(onOpenFinale, showFinaleDialog, node, 8).invoke()
                }) { Text(stringResource(R.string.finale_title_end).trimEnd('?'), color = RaveColors.accent) }
            }
        }
        // Forgetting takes two taps on the same button (its label is SlotContent kind 2): the first
        // arms it, the second wipes.
        TextButton(onClick = {
            if (!forget.value) {
                forget.value = true
            } else {
                // The sheet is closed before leaving the group.
                showFinaleDialog.value = false
                onLeaveGroup()
            }
        }) { SlotContent(forget, 2).invoke(ButtonScope(this), currentComposer, 0) }
    }
}

/**
 * The dock's leave button: while we already called the finale it opens the finale screen, else
 * the end-of-night sheet (which also stops a repeater).
 */
fun onLeavePressed(vm: AppViewModel, onOpenFinale: Mapper, showFinaleDialog: MutableState<Boolean>) {
    val session = MoodStateHolder.value.value
    val mesh = session?.mesh()
    // The finale screen opens only when we are not relay-only, hold a slot and our status is
    // already FINALE; every other case shows the sheet.
    if (!vm.isRelayOnly() && mesh != null && mesh.ownId() >= 0 && mesh.ownStatus.value.intentCode == Status.FINALE.code) {
        onOpenFinale("self")
    } else {
        showFinaleDialog.value = true
    }
}

/** Ticks [now] (wall ms) once a second for as long as the caller runs. */
suspend fun tickClock(now: MutableLongState) {
    // Never returns on its own; it ends only when its coroutine is cancelled. As wall time, now
    // jumps whenever the system clock is changed.
    while (true) {
        now.longValue = System.currentTimeMillis()
        kotlinx.coroutines.delay(1_000L)
    }
}

/** How long something has run, e.g. "12 min". */
fun formatSince(ms: Long): String = Formats.formatDuration(ms)
