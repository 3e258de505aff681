/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb

import android.content.Context
import java.security.SecureRandom
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/** Entry point to UWB: hands out session scopes. */
interface UwbManager {
    /** A scope in which this phone takes the controlee role; it gets a fresh local address. */
    suspend fun controleeSessionScope(): UwbControleeSessionScope

    /** A scope in which this phone takes the controller role; it gets a fresh local address. */
    suspend fun controllerSessionScope(): UwbControllerSessionScope

    /** Tells [observer] (on [executor]) when UWB becomes available or unavailable. */
    fun setUwbAvailabilityCallback(executor: Executor, observer: UwbAvailabilityCallback)

    fun clearUwbAvailabilityCallback()

    companion object {
        // Ignores the context and always returns the one shared DeviceUwbManager.
        @JvmStatic
        fun createInstance(context: Context): UwbManager = DeviceUwbManager
    }
}

/**
 * The stand-in device: every scope gets a random short address, as the UWB stack assigns one.
 * What its radio measures comes in through [measured] (in the host, from the test that plays the
 * radio); a session sees the results of its own peers. Its UWB stays available, so it never calls
 * an availability callback.
 */
object DeviceUwbManager : UwbManager {
    private val random = SecureRandom()

    /** The radio's results, as the UWB chip would report them. */
    @JvmField
    val measured = MutableSharedFlow<RangingResult>(extraBufferCapacity = 64)

    override suspend fun controleeSessionScope(): UwbControleeSessionScope = scope()

    override suspend fun controllerSessionScope(): UwbControllerSessionScope = scope()

    override fun setUwbAvailabilityCallback(executor: Executor, observer: UwbAvailabilityCallback) {}

    override fun clearUwbAvailabilityCallback() {}

    private fun scope(): Scope {
        val address = ByteArray(2)
        random.nextBytes(address)
        return object : Scope {
            override val localAddress: UwbAddress = UwbAddress(address)

            override fun prepareSession(parameters: RangingParameters): Flow<RangingResult> {
                // Addresses are compared as byte lists because this stub's UwbAddress and
                // UwbDevice have no content equality.
                val peers = parameters.peerDevices.map { it.address.address.toList() }
                return measured.filter { it.device.address.address.toList() in peers }
            }
        }
    }

    private interface Scope : UwbControleeSessionScope, UwbControllerSessionScope
}
