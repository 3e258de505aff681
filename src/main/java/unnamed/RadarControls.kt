package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The radar pane's buttons, stacked at its bottom end: the map / sonar toggle (slot 0), the compass (1) and the pin (2). */
object RadarControls {
    /** The offset of the button in [slot] above the ones before it ([bandModifier]). */
    @JvmStatic
    fun controlSlot(slot: Int): Modifier = bandModifier(slot)

    /** The map / sonar toggle: it shows the sonar's icon while the map is shown. */
    @JvmStatic
    fun radarToggle(changed: Int, onClick: Action, modifier: Modifier?, composer: Composer, mapShown: Boolean) {
        // At run time a composable lambda is a Function2 of (Composer, Int), so it runs in the
        // caller's composer with the caller's changed bits. mapShown becomes ViewToggle's sonar
        // flag.
        val body: @Composable () -> Unit = { ViewToggle(mapShown, { onClick.invoke() }, LayoutModifier.unwrap(modifier)) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The compass button: heading-up while [compassShown], its needle turned by [bearing]. */
    @JvmStatic
    @Composable
    fun compassButton(compassShown: Boolean, bearing: Float?, onClick: Action, modifier: Modifier?) {
        RadarComposables.CompassToggle(compassShown, bearing, { onClick.invoke() }, LayoutModifier.unwrap(modifier))
    }
}
