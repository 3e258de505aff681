/*
 * Forwards the lookups of StringResources to Compose's compiled composable entry points, passing
 * the caller's Composer and a change mask; painterFactory adds its own remember step, keyed on
 * three composition locals read from that Composer.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Java side of {@link StringResources}: calls Compose's resource lookups with the caller's Composer
 * (Kotlin cannot call a composable with an explicit Composer).
 */
public final class StringResourcesBridge {

    private StringResourcesBridge() {
    }

    public static String string(int id, int changed, Composer composer) {
        // Only bits 1 to 3 of the caller's mask are passed on; in Compose's mask layout these hold
        // the change state of the first parameter, here the id.
        return StringResources_androidKt.stringResource(id, composer, changed & 0xE);
    }

    public static String formatted(int id, int changed, Composer composer, Object[] args) {
        return StringResources_androidKt.stringResource(id, args, composer, changed & 0xE);
    }

    public static String plural(int id, int count, Composer composer, Object[] args) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    public static String[] array(int id, Composer composer) {
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }

    public static TextMeasure textMeasure(Composer composer) {
        // The final 1 is the defaults mask: bit 0 set makes the leading 0 a placeholder, so
        // Compose's default cache size is used.
        return new TextMeasure(TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1));
    }

    /** Remembers a PainterFactory for the composition, renewed when its font resolver, density or layout direction changes. */
    public static PainterFactory painterFactory(Composer composer) {
        Object resolver = composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
        Object density = composer.consume(CompositionLocalsKt.getLocalDensity());
        Object direction = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        // The non-short-circuit | makes all three changed calls run, so each key is recorded in
        // the composition on every pass; with || a true first result would skip the other two.
        boolean invalid = composer.changed(resolver) | composer.changed(density) | composer.changed(direction);
        Object value = composer.rememberedValue();
        // On first composition nothing is remembered yet and the Empty sentinel comes back, so a
        // factory is built then as well.
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new PainterFactory((FontFamily.Resolver) resolver, DensityProvider.of((Density) density),
                    (LayoutDirection) direction);
            composer.updateRememberedValue(value);
        }
        return (PainterFactory) value;
    }

    public static ViewModelStoreOwner viewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
