/*
 * Builds Compose Saver objects for text style values by pairing save functions from StateSaverSet
 * with restore lambdas that rebuild each value from the list or scalar it was saved as. Nested
 * values go through save and restore, which turn a missing value into Boolean.FALSE and back, so
 * saved lists never hold null. Compound restorers read their parts by list position, so element
 * order must match what the save halves write.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.ColorKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** Compose text's savers over this package's style values; {@link StateSaverSet} holds the save halves. */
public final class Savers {
    private Savers() {
    }

    /** Saves value with saver, or FALSE for no value. */
    @SuppressWarnings("unchecked")
    public static Object save(Object value, Saver saver, SaverScope scope) {
        // A null value never reaches the saver, and both a null value and a null result from the
        // saver are stored as FALSE.
        Object saved = value == null ? null : saver.save(scope, value);
        return saved == null ? Boolean.FALSE : saved;
    }

    /** Restores a saved value; FALSE stands for no value unless the saver reads it (unspecified). */
    @SuppressWarnings("unchecked")
    static Object restore(Object saved, Saver saver, boolean readsFalse) {
        // With readsFalse, FALSE goes to the saver itself, which is how the color, offset and
        // packed-float restorers produce their unspecified value; otherwise FALSE restores as
        // null.
        return Boolean.FALSE.equals(saved) && !readsFalse ? null : saver.restore(saved);
    }

    /**
     * Casts the saved form to a list and returns element i; a form that is not a list, or is too
     * short, throws.
     */
    private static Object at(Object list, int i) {
        return ((List) list).get(i);
    }

    private static Saver of(StateSaverSet save, Function1<Object, Object> restore) {
        return SaverKt.Saver(save, restore);
    }

    /**
     * FALSE restores as the fixed packed color 16L; any other saved value is an int converted with
     * ColorKt.Color.
     */
    public static final Saver clockSaver = of(StateSaverSet.SAVER_1, v -> new ColorAlpha(Boolean.FALSE.equals(v) ? 16L : ColorKt.Color((Integer) v)));
    public static final Saver fontWeightSaver = of(StateSaverSet.SAVER_2, v -> new FontWeight((Integer) v));
    /**
     * Expects a two-element list: a SavedFloat, then a SavedInt.
     */
    public static final Saver lineHeightSaver = of(StateSaverSet.SAVER_3,
            v -> new LineHeightStyle(((SavedFloat) at(v, 0)).value, ((SavedInt) at(v, 1)).value));
    public static final Saver localeSaver = of(StateSaverSet.SAVER_6, v -> new LocaleKey(Locale.forLanguageTag((String) v)));
    /**
     * Each element is restored without readsFalse, so a FALSE element becomes a null entry in the
     * locale list.
     */
    public static final Saver localeListSaver = of(StateSaverSet.SAVER_5, v -> {
        List<Object> locales = new ArrayList<>();
        for (Object item : (List) v) {
            locales.add(restore(item, localeSaver, false));
        }
        return new LocaleList(locales);
    });
    public static final Saver offsetSaver = of(StateSaverSet.SAVER_7, v -> new PackedOffset(Boolean.FALSE.equals(v)
            ? PackedOffset.UNSPECIFIED : PackedOffset.of((Float) at(v, 0), (Float) at(v, 1))));
    /**
     * Color and offset are restored with readsFalse, so an unspecified one comes back as its
     * sentinel; element 2 is cast to Float directly.
     */
    public static final Saver shadowSaver = of(StateSaverSet.SAVER_9, v -> new Shadow(
            ((ColorAlpha) restore(at(v, 0), clockSaver, true)).value,
            ((PackedOffset) restore(at(v, 1), offsetSaver, true)).value, (Float) at(v, 2)));
    public static final Saver decorationSaver = of(StateSaverSet.SAVER_11, v -> new TextDecoration((Integer) v));
    public static final Saver geometricSaver = of(StateSaverSet.SAVER_12, v -> new FloatPair((Float) at(v, 0), (Float) at(v, 1)));
    public static final Saver packedSaver = of(StateSaverSet.SAVER_16, v -> new PackedFloats(Boolean.FALSE.equals(v)
            ? PackedFloats.UNSPECIFIED : PackedFloats.pack((Float) at(v, 0), ((SavedLong) at(v, 1)).value)));
    public static final Saver textIndentSaver = of(StateSaverSet.SAVER_13, v -> new TextIndent(
            ((PackedFloats) restore(at(v, 0), packedSaver, true)).value,
            ((PackedFloats) restore(at(v, 1), packedSaver, true)).value));
    public static final Saver baselineSaver = SaverKt.Saver((scope, v) -> ((SavedFloat) v).value, v -> new SavedFloat((Float) v));
    /**
     * Reads elements 0 to 13 by position, skipping index 5, so the saved list needs at least 14
     * entries.
     */
    public static final Saver groupSaver = of(StateSaverSet.SAVER_10, v -> {
        SpanStyleValues s = new SpanStyleValues();
        long color = ((ColorAlpha) restore(at(v, 0), clockSaver, true)).value;
        // The restored color is copied into a final local so the provider lambda can capture it.
        s.colorProvider = () -> color;
        s.fontSize = ((PackedFloats) restore(at(v, 1), packedSaver, true)).value;
        s.fontWeight = (FontWeight) restore(at(v, 2), fontWeightSaver, false);
        s.fontStyle = at(v, 3);
        s.fontSynthesis = at(v, 4);
        s.fontFeatureSettings = (String) at(v, 6);
        s.letterSpacing = ((PackedFloats) restore(at(v, 7), packedSaver, true)).value;
        s.baselineShift = (SavedFloat) restore(at(v, 8), baselineSaver, false);
        s.geometricTransform = (FloatPair) restore(at(v, 9), geometricSaver, false);
        s.localeList = (LocaleList) restore(at(v, 10), localeListSaver, false);
        s.background = ((ColorAlpha) restore(at(v, 11), clockSaver, true)).value;
        s.textDecoration = (TextDecoration) restore(at(v, 12), decorationSaver, false);
        s.shadow = (Shadow) restore(at(v, 13), shadowSaver, false);
        return s;
    });
    /**
     * Each of the four saved groups is restored with groupSaver, and a FALSE entry becomes null.
     */
    public static final Saver textStyleSaver = of(StateSaverSet.SAVER_14, v -> new TextStyleGroup(
            (SpanStyleValues) restore(at(v, 0), groupSaver, false), (SpanStyleValues) restore(at(v, 1), groupSaver, false),
            (SpanStyleValues) restore(at(v, 2), groupSaver, false), (SpanStyleValues) restore(at(v, 3), groupSaver, false)));
}
