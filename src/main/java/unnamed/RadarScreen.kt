/*
 * Builds the radar screen and its supporting pieces. RadarContent turns the session, link,
 * position and sensor flows into Compose state and derives from them a sorted list of visible
 * peers, a mesh-health light and an orientation label. It then lays out, top to bottom, a header
 * dock, a stack of banners, a pager holding the radar and member-list panes, and a footer,
 * followed by a row of dialogs. Click handlers only set remembered flags or ids, and each dialog
 * block composes while its flag or id is set. When no session exists, remembered local flows
 * supply empty values, so every collectAsState call always has a source. The object also holds the
 * compass toggle, the map-download overlay with its elapsed-time counter, the member row and
 * pickHeading, which chooses between the course and compass readings.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import com.agensum.fentatro.R

import java.util.Locale

object RadarComposables {

    /**
     * Every pass recomputes all derived values below from scratch: sorted peers, health,
     * orientation and banner choices. Only values wrapped in remember survive between passes. The
     * six callbacks are never called during composition, only from click handlers and dialog
     * buttons.
     */
    @Composable
    fun RadarContent(
        onOpenArrow: (Int) -> Unit,
        onOpenDiagnostics: () -> Unit,
        onOpenInvite: () -> Unit,
        onOpenFinale: Mapper,
        onOpenPermissions: () -> Unit,
        onLeaveGroup: () -> Unit
    ) {
        val context = LocalContext.current
        // Remembered without a key, so one view model instance lives as long as this composable
        // stays composed.
        val vm = remember { AppViewModel(context) }
        // Null until a session exists, and every mesh-derived flow below falls back to a
        // remembered local flow while it is null.
        val radarState = MoodStateHolder.value.collectAsState()
        // Fallback flows used until a mesh session is running.
        val emptyPeers = remember { MutableStateFlow(emptyMap<Int, Peer>()) }
        // A default OwnStatus lets the checks on intentCode, intentAt, relayOnly and idCollision
        // read its defaults before the mesh reports a status.
        val emptyStatus = remember { MutableStateFlow(OwnStatus()) }
        // Read once from the system Bluetooth adapter on first composition. A device without a
        // Bluetooth service or adapter counts as off. Later changes are seen only through the
        // session's linkState flow.
        val initialLink = remember {
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val adapter: BluetoothAdapter? = manager?.adapter
            val bluetoothEnabled = adapter != null && adapter.isEnabled
            MutableStateFlow(LinkState(bluetoothEnabled, -3))
        }
        // Once the mesh appears, the expression yields a different flow, and collectAsState
        // switches to it on that recomposition.
        val peers = (radarState.value?.mesh()?.peers ?: emptyPeers).collectAsState()
        val ownStatus = (radarState.value?.mesh()?.ownStatus ?: emptyStatus).collectAsState()
        val link = (radarState.value?.linkState() ?: initialLink).collectAsState()
        val ownPosition = MoodStateHolder.ownPosition().collectAsState()
        val ownCell = MoodStateHolder.ownCell.collectAsState()
        val zone = MoodStateHolder.zone.collectAsState()
        // Starts false, so the radar pane comes first; only the large-font toggle further down
        // flips it.
        val showList = remember { mutableStateOf(false) }
        val isUltra = MoodStateHolder.ultra.collectAsState()
        // Seeded with the wall clock and handed to tickClock in an effect keyed on Unit, which
        // runs once for as long as RadarContent stays composed. The value feeds synthetic peers,
        // their tags and the panes.
        val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(Unit) {
            tickClock(now)
        }
        // A non-null id opens the naming or detail dialog for that member, and setting it back to
        // null closes it.
        val namingMemberId = remember { mutableStateOf<Int?>(null) }
        val detailMemberId = remember { mutableStateOf<Int?>(null) }
        // Each of these booleans drives one dialog near the end of this function; a click sets it
        // true and that dialog's onDismiss sets it false.
        val showCallEveryone = remember { mutableStateOf(false) }
        val showStatus = remember { mutableStateOf(false) }
        val showFinaleDialog = remember { mutableStateOf(false) }
        val showUltraInfo = remember { mutableStateOf(false) }
        val showStatusLightInfo = remember { mutableStateOf(false) }
        val showRepeatersInfo = remember { mutableStateOf(false) }
        val showMapOffer = remember { mutableStateOf(false) }
        // Holds a picked meet-pin position until the user confirms or cancels in the pin dialog.
        val pendingPin = remember { mutableStateOf<Position?>(null) }
        val radarZoomed = remember { mutableStateOf(false) }
        // Inferred as a flow of Nothing?, so it only ever supplies a null meet pin while no mesh
        // exists.
        val emptyPin = remember { MutableStateFlow(null) }
        val meetPin = (radarState.value?.mesh()?.meetPin() ?: emptyPin).collectAsState()
        // Ids the user has hidden, seeded once from the view model; it filters both live peers and
        // offline members below.
        val selectedMap = remember { mutableStateOf(vm.hiddenIds()) }
        val focusMode = remember { mutableStateOf(false) }
        val compassEnabled = remember { mutableStateOf(false) }
        val convergeRequested = remember { mutableStateOf(false) }
        val showPinClear = remember { mutableStateOf(false) }
        // Remembered without a key, so the venue is read once for this composition's lifetime, and
        // a later change of current event is not picked up.
        val venue = remember { vm.currentEvent()?.venue() }
        val mapOffer = VenueMaps.offers().collectAsState()
        // Rebuilt only when the offer value or the venue changes, so the member list receives the
        // same action object across other recompositions.
        val onMapAction = remember(mapOffer.value, venue) { venueMapActions(venue, mapOffer) }
        val mapDownload = VenueMaps.download().collectAsState()

        // The radar is visible unless the device is relay-only or the list is showing; focus mode
        // overrides the list and keeps the radar visible.
        val radarVisible = !vm.isRelayOnly() && (focusMode.value || !showList.value)
        // The second argument is true only while the compass is enabled and the radar is on
        // screen.
        val course = HeadingSensors.course(ownPosition.value, compassEnabled.value && radarVisible)
        val compass = HeadingSensors.compass(ownPosition.value, compassEnabled.value && radarVisible)
        // These repeat the first two checks of pickHeading, so the label chosen below agrees with
        // the heading pickHeading returns.
        val courseUp = course.status() == HeadingStatus.FOLLOWING
        val compassUp = !courseUp && compass.degrees != null
        val heading = pickHeading(course, compass)
        val headingDegrees = heading.degrees
        // The first matching branch wins. A HOLDING heading that still carries degrees gets the
        // course-held label rather than heading-up, because the HOLDING test comes first. The
        // north-up variants are reached only when degrees is null, for example NO_FIX with no
        // reading gives the no-fix label.
        val orientationLabel = when {
            courseUp -> R.string.orient_course_up
            compassUp -> R.string.orient_compass_up
            heading.status() == HeadingStatus.HOLDING -> R.string.orient_course_held
            headingDegrees != null -> R.string.orient_heading_up
            heading.status() == HeadingStatus.NO_FIX -> R.string.orient_north_up_no_fix
            heading.status() == HeadingStatus.NO_SENSOR -> R.string.orient_north_up_no_compass
            heading.status() == HeadingStatus.UNRELIABLE -> R.string.orient_north_up_unreliable
            else -> R.string.orient_north_up
        }
        // A second, explanatory line; statuses with nothing to explain give null.
        val orientationNote = when (heading.status()) {
            HeadingStatus.UNRELIABLE -> R.string.orient_unreliable_note
            HeadingStatus.NO_SENSOR -> R.string.orient_no_compass_note
            HeadingStatus.HOLDING -> R.string.orient_course_held_note
            HeadingStatus.NO_FIX -> R.string.orient_no_fix_note
            else -> null
        }
        // Keyed on the remembered venue, which never changes here, so prepareVenue runs once when
        // the screen enters composition, even with a null venue.
        LaunchedEffect(venue) {
            prepareVenue(context, venue)
        }

        val syntheticOn = SyntheticPeers.enabled.collectAsState()
        // Synthetic peers are regenerated from the current clock on every pass and appended after
        // the live ones, so they reach the radar, the list and the reached-marking loop.
        val allPeers = peers.value.values +
            if (syntheticOn.value) SyntheticPeers.around(now.longValue, venue) else emptyList()
        // Hidden ids are dropped before sorting, and ties on rank fall back to id. For example,
        // two rank-1 peers with ids 9 and 4 list 4 first.
        val visiblePeers = allPeers.filter { !selectedMap.value.contains(it.id()) }
        val sortedPeers = visiblePeers.sortedWith(compareBy<Peer>({ it.rank() }, { it.id() }))
        // The known-member list is sorted once and remembered, but the filter runs on every pass.
        // A member counts as offline only if it is absent from the live peer map and not hidden.
        // Synthetic peers are not in that map, so they never remove anyone from this list.
        val offlineMembers = remember { vm.knownMembers().sortedWith(compareBy { it.id }) }
            .filter { !peers.value.keys.contains(it.id) && !selectedMap.value.contains(it.id) }
        // Location state feeds both the MESHING check and the degraded banner's reason.
        val locationEnabled = MoodStateHolder.locationEnabled().collectAsState()
        val brandState = Branding.state().collectAsState()
        // True while our own broadcast intent is come-to-me, which forces the PINGING light below.
        val comeToMe = ownStatus.value.intentCode == BroadcastMode.COME_TO_ME.code

        // Pinging peers are marked once they have been reached; the mark is dropped when they stop pinging.
        val reachedPeers = remember { mutableStateMapOf<Int, Boolean>() }
        // Runs during composition over every visible peer. A peer that stops pinging loses its
        // mark, so a later ping must be reached again. A pinging peer is marked once sameCell
        // reports it shares our cell, and it stays marked for as long as it keeps pinging.
        for (peer in sortedPeers) {
            if (!peer.isPinging()) {
                reachedPeers.remove(peer.id())
            } else if (reachedPeers[peer.id()] != true) {
                val cellX = ownCell.value?.x()
                val cellY = ownCell.value?.y()
                if (HeadingSensors.sameCell(cellX, cellY, peer.cellX(), peer.cellY())) {
                    reachedPeers[peer.id()] = true
                }
            }
        }
        // Only pinging peers that have not been reached count toward the PINGING light.
        val pinging = sortedPeers.filter { it.isPinging() && reachedPeers[it.id()] != true }
        // With no summon and no unreached pinger, the link checks decide. Bluetooth on,
        // advertising, scanning, location on, not relay-only and no id collision gives MESHING,
        // and the same case with scanning off gives DEGRADED. Any unreached pinging peer, or our
        // own come-to-me, gives PINGING whatever the link state.
        val health = if (!comeToMe && pinging.isEmpty()) {
            if (link.value.bluetoothOn && link.value.isAdvertising() && link.value.isScanning() &&
                !ownStatus.value.relayOnly && locationEnabled.value && !ownStatus.value.idCollision
            ) {
                MeshHealth.MESHING
            } else {
                MeshHealth.DEGRADED
            }
        } else {
            MeshHealth.PINGING
        }

        // Header, banners, pager and anchor footer stack top to bottom, and the pager takes
        // whatever height the others leave.
        Column(Modifier.fillMaxSize().padding(horizontal = Spacing.screen)) {
            Spacer(Modifier.height(Spacing.medium))
            Row(
                Modifier.fillMaxWidth().padding(end = HeaderEndPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the light opens the status-light dialog, whose accent reads the same
                // health value.
                StatusLight(health, null) { showStatusLightInfo.value = true }
                val ultra = isUltra.value
                val skudo = Branding.skudoMode.collectAsState().value
                val title = stringResource(if (skudo) R.string.skudo_wordmark else R.string.app_name)
                    .uppercase(Locale.ROOT)
                // Skudo mode shows no badges; otherwise beta always appears, plus ultra when the
                // ultra flow is true.
                val badges = if (skudo) emptyList() else if (ultra) listOf("beta", "ultra") else listOf("beta")
                // Takes the row's spare width, so the title gives way before the dock icons do.
                BoxWithConstraints(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    RadarTitle(title, badges, ultra, showUltraInfo)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Invite and glow are offered only to members, while a relay-only device still
                    // gets diagnostics and the stop button.
                    if (!vm.isRelayOnly()) {
                        // Any live id other than our own that has no nickname flags the invite
                        // icon and switches its accessibility text.
                        val hasUnnamed = peers.value.keys.any { id ->
                            id != radarState.value?.mesh()?.ownId() && vm.nickname(id) == null
                        }
                        DockIcon(
                            R.drawable.ic_rg_invite,
                            RaveColors.accent,
                            if (hasUnnamed) {
                                stringResource(R.string.radar_a11y_invite_unnamed)
                            } else {
                                stringResource(R.string.radar_a11y_invite)
                            },
                            Modifier,
                            hasUnnamed,
                            onClick = onOpenInvite
                        )
                        // Does nothing when no session exists, since mesh() is reached through ?.
                        // and the chain stops at null.
                        DockIcon(
                            R.drawable.ic_rg_glow,
                            RaveColors.accent,
                            stringResource(R.string.radar_a11y_glow),
                            Modifier,
                            onClick = { radarState.value?.mesh()?.sendGlow() }
                        )
                    }
                    // Diagnostics is offered in every mode, including relay-only.
                    DockIcon(
                        R.drawable.ic_rg_diagnostics,
                        RaveColors.muted,
                        stringResource(R.string.radar_a11y_diagnostics),
                        Modifier,
                        onClick = onOpenDiagnostics
                    )
                    Spacer(Modifier.width(Spacing.dockGap))
                    // The label follows relay-only mode. The click hands the finale callback and
                    // the finale dialog flag to onLeavePressed.
                    DockIcon(
                        R.drawable.ic_rg_leave,
                        RaveColors.danger,
                        if (vm.isRelayOnly()) {
                            stringResource(R.string.radar_a11y_stop_relay)
                        } else {
                            stringResource(R.string.radar_a11y_leave)
                        },
                        Modifier,
                        onClick = { onLeavePressed(vm, onOpenFinale, showFinaleDialog) }
                    )
                }
            }

            // The list toggle appears only at font scale 1.3 or above with at least one visible
            // peer. At 1.15 it is absent, and showList keeps its last value, which is false on
            // first entry.
            if (LocalDensity.current.fontScale >= 1.3f && sortedPeers.isNotEmpty()) {
                TextButton(
                    onClick = { showList.value = !showList.value },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.screen, vertical = Spacing.small)
                ) {
                    ViewToggleLabel(showList)
                }
            }

            // The tag labels are joined with single spaces inside brackets and placed two spaces
            // after the body text.
            if (SyntheticPeers.enabled.collectAsState().value) {
                Spacer(Modifier.height(Spacing.medium))
                val tags = SyntheticTags.of(sortedPeers, now.longValue)
                NoticeCard(
                    stringResource(R.string.synthetic_banner_head),
                    stringResource(R.string.synthetic_banner_body) + "  [" +
                        tags.joinToString(" ") { syntheticTagLabel(it) } + "]",
                    RaveColors.alert
                )
            }

            // Shown for as long as the lowBattery flow is true.
            if (MoodStateHolder.lowBattery().collectAsState().value) {
                Spacer(Modifier.height(Spacing.medium))
                NoticeCard(
                    stringResource(R.string.own_battery_head),
                    stringResource(R.string.own_battery_body, 15),
                    RaveColors.alert
                )
            }

            // A peer on the way whose trail is not getting warmer, while our own "on my way" is still recent.
            val onMyWay = ownStatus.value.intentCode == BroadcastMode.OMW.code
            val cutoff = ConvergeWindowMs - 45000L
            val since = ownStatus.value.intentAt
            val stalledPeer = if (onMyWay && since in 1L until cutoff) {
                // Takes the first peer in rank order that is also on its way with a flat or colder
                // trend; other matching peers get no banner of their own.
                sortedPeers.firstOrNull {
                    it.intentCode == BroadcastMode.OMW.code && (it.trend == Trend.FLAT || it.trend == Trend.COLDER)
                }
            } else {
                null
            }
            if (stalledPeer != null) {
                Spacer(Modifier.height(Spacing.medium))
                NoticeCard(
                    stringResource(R.string.converge_head),
                    stringResource(R.string.converge_body, vm.displayName(stalledPeer.id())),
                    RaveColors.warning,
                    Modifier.clickable {
                        focusMode.value = true
                        convergeRequested.value = true
                    }
                )
            }

            Spacer(Modifier.height(Spacing.medium))
            // At most one of these two banners shows, and relay-only mode hides the summon banner
            // even while come-to-me is set.
            if (vm.isRelayOnly()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(RaveColors.info.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
                        .padding(horizontal = Spacing.medium, vertical = 6.dp)
                ) {
                    Text(
                        stringResource(R.string.radar_signal_booster_relaying_everyone),
                        color = RaveColors.info,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            } else if (comeToMe && ownStatus.value.intentAt > 0L) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(RaveColors.summon.copy(alpha = 0.14f), RoundedCornerShape(8.dp))
                        .padding(horizontal = Spacing.medium, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The summon banner needs a start time above zero, so an unset timestamp shows
                    // nothing. That start time is what formatSince receives.
                    Text(
                        stringResource(R.string.radar_summoning, formatSince(ownStatus.value.intentAt)),
                        Modifier.weight(1f),
                        color = RaveColors.summon,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(Modifier.width(Spacing.small))
                    // Clearing the intent drops come-to-me, which hides this banner and lets the
                    // light leave PINGING.
                    TextButton(onClick = { radarState.value?.mesh()?.clearIntent() }) {
                        SummonCancelLabel()
                    }
                }
            }

            // Independent of the banners above, so it can appear under either of them.
            if (ownStatus.value.intentCode == BroadcastMode.SOLO_MISSION.code) {
                Row(Modifier.padding(top = 4.dp)) {
                    Icon(
                        painterResource(R.drawable.ic_rg_lock),
                        null,
                        Modifier.size(14.dp),
                        tint = RaveColors.info
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        stringResource(R.string.radar_private_location_hidden_from),
                        color = RaveColors.info,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The first failing check picks the reason, so with Bluetooth and location both off
            // only the Bluetooth text shows. If none of the first four apply, the link's last
            // error selects the trouble text, and otherwise the starting text. The tap-to-fix
            // suffix is appended, and tapping opens the permissions screen.
            if (health == MeshHealth.DEGRADED) {
                val reason = when {
                    !link.value.bluetoothOn -> stringResource(R.string.radar_banner_bt_off)
                    !locationEnabled.value -> stringResource(R.string.radar_banner_loc_off)
                    ownStatus.value.idCollision -> stringResource(R.string.radar_banner_collision)
                    ownStatus.value.relayOnly -> stringResource(R.string.radar_banner_relay_only)
                    link.value.lastError() != null -> stringResource(R.string.radar_banner_trouble)
                    else -> stringResource(R.string.radar_banner_starting)
                }
                Text(
                    reason + stringResource(R.string.radar_banner_tap_to_fix),
                    Modifier
                        .heightIn(min = Spacing.bannerMinHeight)
                        .fillMaxWidth()
                        .clickable(onClick = onOpenPermissions)
                        .padding(vertical = Spacing.small),
                    color = RaveColors.warning,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Only the first unnamed identifying peer in rank order gets the banner; once it is
            // named, the next one takes its place.
            val identifying = sortedPeers.firstOrNull {
                it.intentCode == BroadcastMode.IDENTIFY.code && vm.nickname(it.id()) == null
            }
            if (identifying != null) {
                val glow = MemberColors.glow(identifying.id())
                // Tap and long press both open the naming dialog for this peer.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = Spacing.bannerMinHeight)
                        .background(glow.copy(alpha = 0.16f), RoundedCornerShape(8.dp))
                        .combinedClickable(
                            onLongClick = { namingMemberId.value = identifying.id() },
                            onClick = { namingMemberId.value = identifying.id() }
                        )
                        .padding(horizontal = Spacing.medium, vertical = Spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val id = identifying.id()
                    // The modulo is applied twice so negative ids still land in 0..15. For
                    // example, id 21 gives (5+16)%16 = 5, and id -3 gives (-3+16)%16 = 13.
                    Text(
                        stringResource(
                            R.string.radar_glowing_find_them,
                            MemberColors.names[(id % 16 + 16) % 16] + " Diamond"
                        ),
                        color = glow,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            Spacer(Modifier.height(6.dp))
            // The panes are passed as composable lambdas; RadarPager decides which of them
            // compose, and none compose at this point.
            val radarPane: @Composable () -> Unit = {
                RadarPane(
                    venue, sortedPeers, vm, syntheticOn, peers, headingDegrees, orientationLabel, reachedPeers,
                    health, heading, orientationNote, focusMode, mapOffer, ownCell, zone, radarState, now,
                    meetPin, convergeRequested, link, pendingPin, context, radarZoomed, mapDownload, ownStatus,
                    showRepeatersInfo, isUltra, compassEnabled
                )
            }
            // The hidden-members pane goes both into the member list and straight to the pager.
            val hiddenPane: @Composable () -> Unit = { HiddenMembersPane(vm, selectedMap) }
            val emptyPane: @Composable () -> Unit = { EmptyGroupPane(vm, onOpenInvite, link) }
            // The page index starts at 0 and is shared by the toolbar and the pager.
            val page = remember { mutableStateOf(PanelPage(0)) }
            val density = LocalDensity.current
            val toolbar: @Composable () -> Unit = {
                RadarToolbar(vm, density, radarState, ownStatus, isUltra, showStatus, page)
            }
            val memberList: @Composable () -> Unit = {
                MemberListPane(
                    meetPin, ownPosition, vm, comeToMe, sortedPeers, syntheticOn, peers, isUltra, link,
                    brandState, onMapAction, onOpenArrow, radarState, offlineMembers, showPinClear,
                    showCallEveryone, now, detailMemberId, namingMemberId, selectedMap, hiddenPane
                )
            }
            // weight(1f) lets the pager fill the space between the banners and the footer.
            BoxWithConstraints(Modifier.fillMaxWidth().weight(1f)) {
                RadarPager(
                    vm, sortedPeers, offlineMembers, page, focusMode, toolbar, memberList, emptyPane,
                    radarPane, ownStatus, showList, ownPosition, hiddenPane, selectedMap
                )
            }

            // The footer shows only while the link reports its anchor as charging.
            if (link.value.isAnchorCharging()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(RaveColors.panel, RoundedCornerShape(10.dp))
                        .padding(horizontal = Spacing.medium, vertical = Spacing.small),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_rg_anchor),
                        null,
                        Modifier.size(14.dp),
                        tint = RaveColors.muted
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        stringResource(R.string.radar_anchor_charging_still_boosting),
                        color = RaveColors.muted,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(Modifier.height(Spacing.small))
        }

        // Each dialog block from here on composes only while its flag or id is set, and its
        // onDismiss clears that state.
        if (showStatus.value) {
            RaveDialog(
                onDismiss = { showStatus.value = false },
                title = stringResource(R.string.radar_status),
                dismissLabel = stringResource(R.string.radar_close)
            ) {
                // StatusPane receives pendingPin and the finale flag, so it can open the pin and
                // finale dialogs defined below.
                StatusPane(radarState, ownPosition, vm, ownStatus, showStatus, pendingPin, showFinaleDialog)
            }
        }

        // draftName is keyed on the member id, so opening the dialog for another member reseeds it
        // from that member's nickname, or from an empty string; saving renames and then closes.
        namingMemberId.value?.let { memberId ->
            val draftName = remember(memberId) { mutableStateOf(vm.nickname(memberId) ?: "") }
            RaveDialog(
                onDismiss = { namingMemberId.value = null },
                title = stringResource(R.string.radar_name_member, vm.displayName(memberId)),
                accent = MemberColors.tint(memberId),
                confirmLabel = stringResource(R.string.radar_save),
                onConfirm = {
                    vm.rename(memberId, draftName.value)
                    namingMemberId.value = null
                }
            ) {
                NameField(draftName)
            }
        }

        // Confirm asks the mesh to call everyone and then closes; with no session, only the dialog
        // closes.
        if (showCallEveryone.value) {
            RaveDialog(
                onDismiss = { showCallEveryone.value = false },
                title = stringResource(R.string.radar_everyone_come),
                accent = RaveColors.summon,
                confirmLabel = stringResource(R.string.radar_call_everyone),
                onConfirm = {
                    radarState.value?.mesh()?.callEveryone()
                    showCallEveryone.value = false
                }
            ) {
                CallEveryoneText()
            }
        }

        // MemberDetail receives both id states plus the hidden set, so it can close itself, open
        // the naming dialog or change what is hidden.
        detailMemberId.value?.let { memberId ->
            RaveDialog(
                onDismiss = { detailMemberId.value = null },
                title = vm.displayName(memberId),
                accent = RaveColors.highlight,
                dismissLabel = stringResource(R.string.radar_close)
            ) {
                MemberDetail(memberId, vm, namingMemberId, detailMemberId, selectedMap)
            }
        }

        if (showPinClear.value) {
            RaveDialog(
                onDismiss = { showPinClear.value = false },
                title = stringResource(R.string.radar_pin_clear_title),
                accent = RaveColors.accent,
                confirmLabel = stringResource(R.string.radar_pin_clear_confirm),
                onConfirm = {
                    radarState.value?.mesh()?.clearMeetPin()
                    showPinClear.value = false
                },
                dismissLabel = stringResource(R.string.radar_keep_it)
            ) {
                PinClearText()
            }
        }

        if (showFinaleDialog.value) {
            // This block leaves composition when the flag turns false, so forget starts false on
            // every opening; the title and accent follow it while the dialog is open.
            val forget = remember(showFinaleDialog.value) { mutableStateOf(false) }
            RaveDialog(
                onDismiss = { showFinaleDialog.value = false },
                title = stringResource(if (forget.value) R.string.finale_title_forget else R.string.finale_title_end),
                accent = if (forget.value) RaveColors.alert else RaveColors.accent,
                dismissLabel = stringResource(R.string.radar_keep_raving)
            ) {
                // FinalePane gets the forget state, the dialog flag and onLeaveGroup alongside the
                // finale callback.
                FinalePane(radarState, onOpenFinale, forget, showFinaleDialog, onLeaveGroup)
            }
        }

        // Driven by a flow held outside this screen, and dismissing clears it there. Confirm
        // passes the caller id as text, so caller 7 becomes "7", and it does not clear the call
        // itself.
        MoodStateHolder.finaleCaller().collectAsState().value?.let { callerId ->
            RaveDialog(
                onDismiss = { MoodStateHolder.clearFinaleCall() },
                title = stringResource(R.string.radar_calls_finale, vm.displayName(callerId)),
                accent = RaveColors.summon,
                confirmLabel = stringResource(R.string.radar_join_finale),
                onConfirm = { onOpenFinale(callerId.toString()) },
                dismissLabel = stringResource(R.string.radar_keep_raving_2)
            ) {
                FinaleCallText()
            }
        }

        if (showRepeatersInfo.value) {
            RaveDialog(
                onDismiss = { showRepeatersInfo.value = false },
                title = stringResource(R.string.radar_repeaters_head),
                accent = RaveColors.info,
                dismissLabel = stringResource(R.string.radar_got)
            ) {
                RepeatersText()
            }
        }

        // A map offer needs a venue, no current offer, a member device without a stored map, no
        // identify intent of our own and no fetch underway.
        val isIdentifying = ownStatus.value.intentCode == BroadcastMode.IDENTIFY.code
        val canOfferMap = venue != null && mapOffer.value == null && !vm.isRelayOnly() && !vm.hasVenueMap() &&
            !isIdentifying && mapDownload.value != MapDownload.FETCHING
        // Restarted whenever canOfferMap flips; offerMapWhenReady receives the flag, the view
        // model and the dialog state.
        LaunchedEffect(canOfferMap) {
            offerMapWhenReady(canOfferMap, vm, showMapOffer)
        }
        // Checks the venue again so the confirm handler can pass it on as non-null.
        if (showMapOffer.value && venue != null) {
            RaveDialog(
                onDismiss = { showMapOffer.value = false },
                title = stringResource(R.string.radar_map_offer_title),
                confirmLabel = stringResource(R.string.radar_download_venue_map),
                onConfirm = { startVenueDownload(context, venue, showMapOffer, focusMode) },
                dismissLabel = stringResource(R.string.radar_map_offer_later)
            ) {
                MapOfferText()
            }
        }

        if (showUltraInfo.value) {
            RaveDialog(
                onDismiss = { showUltraInfo.value = false },
                title = stringResource(R.string.radar_fentatro_ultra),
                accent = RaveColors.accent,
                dismissLabel = stringResource(R.string.radar_got)
            ) {
                UltraText()
            }
        }

        pendingPin.value?.let { pin ->
            val here = ownPosition.value
            // Without an own position the distance is null, and that null goes to PinDistanceText.
            val distance = if (here != null) distanceBetween(here.x(), here.y(), pin.x(), pin.y()) else null
            RaveDialog(
                onDismiss = { pendingPin.value = null },
                title = stringResource(R.string.radar_meet_here_2),
                accent = RaveColors.highlight,
                confirmLabel = stringResource(R.string.radar_drop_pin),
                onConfirm = {
                    radarState.value?.mesh()?.dropMeetPin(pin)
                    pendingPin.value = null
                },
                dismissLabel = stringResource(R.string.ui_cancel)
            ) {
                PinDistanceText(distance)
            }
        }

        // The accent reads the live health value, so its color changes if health changes while the
        // dialog is open.
        if (showStatusLightInfo.value) {
            RaveDialog(
                onDismiss = { showStatusLightInfo.value = false },
                title = stringResource(R.string.radar_status_light),
                accent = health.color(),
                dismissLabel = stringResource(R.string.radar_got_2)
            ) {
                StatusLightText()
            }
        }
    }


    /**
     * The permission panel (see [PermissionPanel]): the mesh's permissions with their state and
     * the grant / deny / settings callbacks. Java's restart lambda (ComposableInvoker2) calls it.
     */
    @JvmStatic
    @Composable
    fun permissionPanel(
        model: PaddingState,
        enabled: Boolean,
        onGrant: EpochClock,
        onDeny: EpochClock,
        onSettings: EpochClock,
        modifier: Modifier,
    ) = PermissionPanel(model, enabled, onGrant, onDeny, onSettings, modifier)

    // --- from RadarComposables.3.kt (left out of the build: this file holds the object) -----------


    // region Compass toggle

    @Composable
    fun CompassToggle(
        headingUp: Boolean,
        bearingDegrees: Float?,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Heading-up rotates the icon by -bearing; north-up leaves it unrotated
        val needleRotation = if (headingUp) -(bearingDegrees ?: 0f) else 0f

        // The outer box is the touch target, and long press is taken by an empty handler. For
        // example, a heading-up bearing of 90 turns the icon by -90 degrees, while north-up or a
        // null bearing leaves it at 0.
        Box(
            modifier = modifier
                .size(RgDimens.CompassButtonSize)
                .combinedClickable(
                    onClick = onClick,
                    onLongClick = {},
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Circular face inset inside the touch target
            Box(
                modifier = Modifier
                    .requiredSize(RgDimens.CompassButtonSize)
                    .padding((RgDimens.CompassButtonSize - RgDimens.CompassFaceSize) / 2)
                    .background(RgColors.Surface.copy(alpha = 0.85f), CircleShape)
                    .border(
                        1.dp,
                        if (headingUp) RgColors.PrimaryAction else RgColors.PressedState.copy(alpha = 0.5f),
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // rotate is added only for a nonzero angle, and the content description names the
                // current mode.
                Icon(
                    painter = painterResource(R.drawable.ic_rg_compass),
                    contentDescription = stringResource(
                        if (headingUp) R.string.radar_a11y_heading_up
                        else R.string.radar_a11y_north_up,
                    ),
                    modifier = if (needleRotation != 0f)
                        Modifier.size(20.dp).rotate(needleRotation) else Modifier.size(20.dp),
                    tint = if (headingUp) RgColors.PrimaryAction else RgColors.PressedState,
                )
            }
        }
    }

    // endregion Compass toggle

    // region Download overlay

    @Composable
    fun MapDownloadOverlay(
        downloadState: DownloadState,
        visible: Boolean,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
    ) {
        // Any other download state counts as neither, which keeps the card hidden.
        val isDownloading = downloadState == DownloadState.FETCHING
        val isFailed      = downloadState == DownloadState.FAILED

        var elapsedSeconds by remember { mutableStateOf(0) }
        // Keyed on isDownloading. Entering FETCHING resets the counter and adds one each second.
        // Leaving FETCHING cancels that loop and resets to 0, so a retry counts from zero.
        LaunchedEffect(isDownloading) {
            if (isDownloading) {
                elapsedSeconds = 0
                while (true) { delay(1_000L); elapsedSeconds++ }
            } else {
                elapsedSeconds = 0
            }
        }

        BoxWithConstraints(modifier = modifier.padding(RgDimens.SpaceM)) {
            // Slides in and out by a third of the card's height, for example 60 px for a 180 px
            // card, combined with a fade.
            AnimatedVisibility(
                visible = visible && (isDownloading || isFailed),
                enter = slideIn(
                    animationSpec = tween(),
                    initialOffset = { IntOffset(0, it.height / 3) },
                ) + fadeIn(animationSpec = tween()),
                exit = slideOut(
                    animationSpec = tween(),
                    targetOffset = { IntOffset(0, it.height / 3) },
                ) + fadeOut(animationSpec = tween()),
            ) {
                Card(shape = RgShapes.Card) {
                    // A failure shows the reason with retry and dismiss. Since the card is visible
                    // only while fetching or failed, the other branch is the fetching card.
                    if (isFailed) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(RgDimens.SpaceM),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The failure reason is the last failed Overpass attempt's message
                            // (OverpassApi.lastError), else the common "unknown" string.
                            val error = OverpassApi.lastError
                            // resId is formatted with arg only when arg is non-null, and a missing
                            // error shows the common unknown text.
                            val reason = when {
                                error == null -> stringResource(R.string.common_unknown)
                                error.arg != null -> stringResource(error.resId, error.arg!!)
                                else -> stringResource(error.resId)
                            }
                            Text(
                                text = stringResource(R.string.radar_offline_map_failed_format, reason),
                                style = RgTypography.BodySmall,
                                color = RgColors.OnSurfaceSecondary,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.weight(1f),
                            )
                            RgTextButton(
                                onClick = onRetry,
                                label = stringResource(R.string.common_retry),
                            )
                            RgTextButton(
                                onClick = onDismiss,
                                label = stringResource(R.string.common_dismiss),
                            )
                        }
                    } else {
                        Column(
                            modifier = Modifier.padding(RgDimens.SpaceM),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                            ) {
                                Text(
                                    text = stringResource(R.string.radar_downloading_map),
                                    style = RgTypography.BodyMedium,
                                    color = RgColors.OnSurfacePrimary,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.weight(1f),
                                )
                                RgTextButton(
                                    onClick = onCancel,
                                    label = stringResource(R.string.common_cancel),
                                )
                            }

                            // No progress value is given, so the bar runs indeterminate.
                            LinearProgressIndicator(
                                modifier = Modifier.fillMaxWidth(),
                                color = RgColors.PressedState,
                            )

                            // Reads the counter kept by the effect above, so the label updates
                            // once a second.
                            Text(
                                text = elapsedLabel(elapsedSeconds),
                                style = RgTypography.LabelSmall,
                                color = RgColors.OnSurfaceTertiary,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, 125 seconds gives m = 2 and s = 5, "2m 5s elapsed", while 45 gives "45s
     * elapsed"; minutes are never split into hours.
     */
    private fun elapsedLabel(totalSeconds: Int): String {
        val m = totalSeconds / 60
        val s = totalSeconds % 60
        return if (m > 0) "${m}m ${s}s elapsed" else "${s}s elapsed"
    }

    // endregion Download overlay

    // region Members panel

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun MemberRow(
        member: MemberLocation,
        name: String,
        nowMillis: Long,
        isSelf: Boolean,
        isPinned: Boolean,
        isStoppedTracking: Boolean,
        compact: Boolean,
        leaderLabel: String,
        label: String,
        status: MemberStatus,
        meLabel: String,
        distanceMeters: Double?,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)?,
        onOverflow: () -> Unit,
        onJoinGroup: (() -> Unit)?,
    ) {
        // Status line is indented by one body-small font size
        val labelIndent = with(LocalDensity.current) {
            // The font size is converted with the current density, so the indent follows the
            // user's font scale.
            MaterialTheme.typography.bodySmall.fontSize.toDp()
        }

        // Clamped at zero, so a fix time ahead of nowMillis counts as fresh rather than negative.
        val elapsed   = (nowMillis - member.fixedAtMillis).coerceAtLeast(0L)
        // A fix older than 180 000 ms dims the status line, adds the side bar and shows the
        // minutes since the fix.
        val isStale   = elapsed > 180_000L
        val contentAlpha = if (isStale) 0.72f else 1f
        // State 0 entered within the last 15 seconds
        val recentlyIdle = member.state == 0 && nowMillis - member.stateChangedAtMillis < 15_000L

        // Compact rows drop the rounded background and use the smaller vertical padding.
        val rowBg = if (compact) Modifier
            else Modifier.background(RgColors.SurfaceSecondary, RoundedCornerShape(12.dp))

        // Padding comes last, so the background and the click area both span the padded row.
        val combinedModifier = Modifier
            .fillMaxWidth()
            .then(rowBg)
            .combinedClickable(
                onClick     = onClick,
                onLongClick = onLongClick,
            )
            .padding(
                horizontal = RgDimens.SpaceL,
                vertical = if (compact) RgDimens.SpaceS else RgDimens.SpaceM,
            )

        Row(
            modifier = combinedModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isStale) {
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(28.dp)
                        .background(RgColors.PressedState.copy(alpha = 0.35f), RoundedCornerShape(2.dp)),
                )

                Spacer(Modifier.width(RgDimens.SpaceM))
            }

            Column(
                modifier = Modifier.weight(1f),
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(RgDimens.SpaceS),
                    verticalArrangement = Arrangement.spacedBy(RgDimens.SpaceXs),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    // Self rows append meLabel and use bold.
                    Text(
                        text = if (isSelf) "$name $meLabel" else name,
                        style = RgTypography.BodyMedium.copy(
                            color      = RgColors.OnSurfacePrimary,
                            fontWeight = if (isSelf) FontWeight.Bold
                                         else FontWeight.Normal,
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    if (isStale) {
                        // Whole minutes rounded down, so 250 000 ms elapsed shows "4 min ago".
                        Text(
                            text = "${elapsed / 60000L} min ago",
                            style = RgTypography.LabelSmall,
                        )
                    }
                }

                Spacer(Modifier.height(2.dp))

                // Only this status line fades with staleness; the name line keeps full alpha.
                FlowRow(
                    modifier = Modifier
                        .padding(start = labelIndent + RgDimens.SpaceXs)
                        .alpha(contentAlpha),
                    horizontalArrangement = Arrangement.spacedBy(RgDimens.SpaceXs),
                    verticalArrangement = Arrangement.spacedBy(RgDimens.SpaceXs),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    // Pinned members show leaderLabel in place of their label.
                    Text(
                        text = if (isPinned) leaderLabel else label,
                        style = RgTypography.LabelSmall.copy(color = RgColors.PressedState),
                    )
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .background(RgColors.Border, shape = RgShapes.Pill),
                    )
                    Text(
                        text = memberStatusText(recentlyIdle, isStoppedTracking),
                        style = RgTypography.LabelSmall,
                    )
                    // roundToInt gives 12 for 12.4 and 13 for 12.5, and a null distance adds no
                    // text.
                    distanceMeters?.let { meters ->
                        Text(
                            text = "${meters.roundToInt()} m",
                            style = RgTypography.LabelSmall,
                        )
                    }
                }
            }

            Column(
                horizontalAlignment = Alignment.End,
            ) {
                // A targetId above zero shows an arrow glyph; otherwise the column stays empty.
                if (member.targetId > 0L) {
                    Text(
                        text = "\u27a4",
                        color = RgColors.PrimaryAction,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            // The dots text carries the member's name as its content description.
            IconButton(onClick = onOverflow) {
                Text(
                    text = "•••",
                    color = RgColors.PressedState,
                    modifier = Modifier.semantics { contentDescription = name },
                )
            }
        }
    }

    // endregion Members panel

    // region Helpers

    private fun memberStatusText(
        recentlyIdle: Boolean,
        isStoppedTracking: Boolean,
    ): String {
        // recentlyIdle comes first, so a member idle within 15 s shows STOPPED even when
        // isStoppedTracking is also true. Lower-case stopped appears only without recent idleness,
        // and everything else reads move.
        return when {
            recentlyIdle -> "STOPPED"
            isStoppedTracking -> "stopped"
            else -> "move"
        }
    }

    // endregion Helpers

    // --- members Java calls on the object -------------------------------------------------------

    /** RadarContent for Java callers (the app root), whose callbacks are the app's function types. */
    @JvmStatic
    @Composable
    fun RadarContent(
        onOpenArrow: Mapper,
        onOpenDiagnostics: EpochClock,
        onOpenInvite: EpochClock,
        onOpenFinale: Mapper,
        onOpenPermissions: EpochClock,
        onLeaveGroup: EpochClock,
    ) = RadarContent(
        { id: Int -> onOpenArrow.invoke(id); Unit },
        { onOpenDiagnostics.invoke(); Unit },
        { onOpenInvite.invoke(); Unit },
        onOpenFinale,
        { onOpenPermissions.invoke(); Unit },
        { onLeaveGroup.invoke(); Unit },
    )

    /** A list row's height in dp (the list's bottom padding keeps the last row clear). */
    @JvmField
    val RowHeight: Float = unnamed.RowHeight.value

    /**
     * The together card of a group of the radar list, for the group's members (MemberState); the
     * content is a composable lambda as Java hands it (composer, changed).
     */
    @JvmStatic
    @Composable
    fun TogetherGroup(group: ColumnKey, members: ArrayList<*>, selfPalette: Int?, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) =
        unnamed.TogetherGroup(SessionCohort.of(group, members, MoodStateHolder.ownPosition().value), members, selfPalette) {
            // The caller's lambda is invoked with the composer current at that point and 0 as its
            // changed flags.
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }

    /** The trend word of a member row. */
    @JvmStatic
    @Composable
    fun TrendGlyph(trend: Trend) = unnamed.TrendGlyph(trend)

    /** The heading the radar and the arrow screen turn by, from the course and the compass. */
    fun pickHeading(course: Heading, compass: Heading): Heading {
        // For example, a course HOLDING at 90 degrees with a compass reading 200 degrees returns
        // the compass. If the compass had no reading, the held 90-degree course would be returned
        // instead.
        val courseUp = course.status() == HeadingStatus.FOLLOWING
        val compassUp = !courseUp && compass.degrees != null
        // The order matters. A course that is following always wins. The compass is used only if
        // it has a reading. After that, any course reading beats a compass without one. A compass
        // that was never asked falls back to course, so its NOT_ASKED status is not what the
        // radar's labels see.
        return when {
            courseUp -> course
            compassUp -> compass
            course.degrees != null -> course
            compass.status() == HeadingStatus.NOT_ASKED -> course
            else -> compass
        }
    }

    /** A readout's label (see the AppViewModel form): the run's name for the slot, or TEST-i in test mode. */
    @JvmStatic
    fun labelFor(index: Int, isTest: Boolean, names: Map<Int, String>, run: RunPreferences): String =
        if (isTest && !names.containsKey(index)) "TEST-$index" else run.getSlotLabelOrDefault(index)
}
