package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Reports whether this phone can be a repeater (it needs Bluetooth LE advertising, which the
 * adapter only reports while it is on) into [available], now and on every Bluetooth state change,
 * until the effect leaves the composition.
 */
fun DisposableEffectScope.trackRepeaterSupport(context: Context, available: MutableState<Boolean>): DisposableEffectResult {
    // The receiver is registered and unregistered on this same context, the application's when
    // there is one.
    val app = context.applicationContext ?: context
    fun update() {
        val adapter = app.getSystemService(BluetoothManager::class.java)?.adapter
        // Reading adapter state can throw SecurityException without Bluetooth permission; that
        // counts as unavailable.
        available.value = try {
            adapter != null && adapter.isEnabled && adapter.isMultipleAdvertisementSupported
        } catch (_: SecurityException) {
            false
        }
    }
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = update()
    }
    app.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED)
    // Runs once now, because the receiver fires only on later state changes.
    update()
    return onDispose { app.unregisterReceiver(receiver) }
}
