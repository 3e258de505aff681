package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Where the venue map download stands. */
enum class MapDownload { IDLE, FETCHING, READY, FAILED }

/** The map download overlay's name for the same states. */
typealias DownloadState = MapDownload

/**
 * The radar's side of the offline venue map: the map loaded for the current venue (null while none
 * is), the download state, and the venue whose download was asked for. The venue-map code serves a
 * request ([requested]) by fetching, caching and loading the map, and reports through [setMap] and
 * [setDownload].
 */
object VenueMaps {
    private val map = MutableStateFlow<VenueMap?>(null)
    private val state = MutableStateFlow(MapDownload.IDLE)
    private val request = MutableStateFlow<KeyRing?>(null)

    /** The venue map loaded now, or null. */
    fun offers(): StateFlow<VenueMap?> = map

    /**
     * FETCHING from request until setDownload reports READY or FAILED.
     */
    fun download(): StateFlow<MapDownload> = state

    /** The venue whose map download was asked for and not yet served, or null. */
    fun requested(): StateFlow<KeyRing?> = request

    @JvmStatic
    fun setMap(value: VenueMap?) {
        map.value = value
    }

    @JvmStatic
    fun setDownload(value: MapDownload) {
        state.value = value
        // Any state but FETCHING clears the request, so asking again for the same venue later is a
        // new value and is served again.
        if (value != MapDownload.FETCHING) request.value = null
    }

    /** Asks for [venue]'s map; the download state becomes FETCHING until the request is served. */
    @JvmStatic
    fun request(venue: KeyRing) {
        // While an equal request is still pending, the StateFlow drops it and no second download
        // starts.
        request.value = venue
        state.value = MapDownload.FETCHING
    }

    /** A fresh start for another venue: no map, nothing asked. */
    @JvmStatic
    fun reset() {
        map.value = null
        request.value = null
        // Set directly, not through setDownload, since the request is already cleared.
        state.value = MapDownload.IDLE
    }
}

/** The map offer waits this long after the radar opens, so it never greets the user. */
const val MAP_OFFER_DELAY_MS = 4_000L

/**
 * Readies the radar for [venue]: the map shown before is dropped (it may be another venue's); the
 * venue's cached map is shown and its download requests are served while the radar runs ([VenueMapStore.prepare]).
 */
suspend fun prepareVenue(context: Context, venue: KeyRing?) {
    // Reset first, so the previous venue's map isn't shown while this one's cache loads.
    VenueMaps.reset()
    // Does not return until the caller is cancelled, as prepare goes on serving requests.
    VenueMapStore.prepare(context, venue)
}

/** Offers the map download once the radar has been open a moment and an offer is still possible. */
suspend fun offerMapWhenReady(canOffer: Boolean, vm: AppViewModel, showMapOffer: MutableState<Boolean>) {
    if (!canOffer) return
    // Cancelling the caller during the wait means no offer is shown.
    delay(MAP_OFFER_DELAY_MS)
    // Checked after the wait, so a map that loaded meanwhile stops the offer.
    if (!vm.hasVenueMap()) showMapOffer.value = true
}

/** The download button of the offer: asks for the venue's map and closes the offer. */
fun startVenueDownload(context: Context, venue: KeyRing, showMapOffer: MutableState<Boolean>, focusMode: MutableState<Boolean>) {
    // Only asks: the download happens in VenueMapStore.serve, which must be running.
    VenueMaps.request(venue)
    showMapOffer.value = false
    focusMode.value = false
}

/**
 * The member rows' nearest landmark (DispatchFunction kind 11): the name of the venue map's place
 * a member stands in, from the landmarks of the map offered now ([VenueMapStore.landmarksOf]).
 */
fun venueMapActions(venue: KeyRing?, mapOffer: State<VenueMap?>): Mapper =
    DispatchFunction(11, venue, derivedStateOf { VenueMapStore.landmarksOf(mapOffer.value) })
