/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb

import kotlinx.coroutines.flow.Flow

/** A session scope: one ranging session, as controller or controlee. */
interface UwbClientSessionScope {
    /** This phone's address in the scope's session. */
    val localAddress: UwbAddress

    /** Ranges with the parameters' peers; the flow runs until it is cancelled. */
    fun prepareSession(parameters: RangingParameters): Flow<RangingResult>
}
