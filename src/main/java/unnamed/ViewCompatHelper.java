package unnamed;

import android.view.View;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Layout and view helpers: spacers, scrolling columns, style resolution for a layout direction,
 * the survival notice's rows, and the display-list setup of the view layers.
 */
public final class ViewCompatHelper {

    private ViewCompatHelper() {
    }

    // --- spacers: empty space the size of their modifier ---

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(LayoutModifier.unwrap(modifier), composer, 0);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        spacer(modifier, composer, changed);
    }

    public static void Divider(Modifier modifier, Composer composer, int changed) {
        spacer(modifier, composer, changed);
    }

    public static void divider(Modifier modifier, Composer composer, int changed) {
        spacer(modifier, composer, changed);
    }

    // --- scrolling ---

    /** A column scroll state, remembered (and saved) at 0. */
    public static ColumnState rememberColumnState(Composer composer) {
        androidx.compose.foundation.ScrollState scroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
        boolean changed = composer.changed(scroll);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new ColumnState(scroll);
            composer.updateRememberedValue(value);
        }
        return (ColumnState) value;
    }

    public static ColumnState rememberScroll(Composer composer) {
        return rememberColumnState(composer);
    }

    /** The modifier scrolled vertically by the state. */
    public static LayoutModifier scrollable(Modifier modifier, ColumnState state) {
        return LayoutModifier.of(ScrollKt.verticalScroll(LayoutModifier.unwrap(modifier), state.scroll,
                true, null, false));
    }

    // --- text styles ---

    /** The style with its defaults resolved for the layout direction of {@code scope}. */
    public static TextStyleHolder resolveStyle(TextStyleHolder style, Object scope) {
        return new TextStyleHolder(TextStyleKt.resolveDefaults(style.value, directionOf(scope)));
    }

    /** The style with its defaults resolved for the layout direction the layout is keyed on. */
    public static TextStyleHolder forDensity(TextStyleHolder style, Object key) {
        return resolveStyle(style, key);
    }

    private static LayoutDirection directionOf(Object scope) {
        if (scope instanceof LayoutDirection) {
            return (LayoutDirection) scope;
        }
        if (scope instanceof IntrinsicMeasureScope) {
            return ((IntrinsicMeasureScope) scope).getLayoutDirection();
        }
        return LayoutDirection.Ltr;
    }

    // --- the survival notice ---

    /** One row of the survival notice: a text button showing the item that runs the notice's action. */
    @SuppressWarnings("rawtypes")
    public static void noticeRow(Object item, Function0 onAction, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1183560281);
        String text = String.valueOf(item);
        boolean textChanged = composer.changed(text);
        Object content = composer.rememberedValue();
        if (textChanged || content == Composer.Companion.getEmpty()) {
            content = ComposableLambdaKt.composableLambdaInstance(-1183560282, true, new NoticeRowContent(text));
            composer.updateRememberedValue(content);
        }
        CoroutineRunnerBridge.button(CoroutineRunnerBridge.TEXT, onAction, null, true, null, null, null, null, null,
                (Function3) content, composer, 0xFE);
        composer.endReplaceGroup();
    }

    /** The label of a notice row. */
    static final class NoticeRowContent implements Function3<Object, Composer, Integer, Unit> {
        final String text;

        NoticeRowContent(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            TextComposable.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
            return Unit.INSTANCE;
        }
    }

    // --- view layers ---

    private static Method updateDisplayListIfDirty;
    private static Field recreateDisplayList;

    /**
     * Rebuilds the view's display list now. The first call looks up View's hidden members; when
     * they can't be reached the layers fall back to drawing through dispatchDraw
     * ({@code ViewRenderNode.useBaseHost}).
     */
    public static void updateDisplayList(View view) {
        try {
            if (!ViewRenderNode.displayListInitialized) {
                ViewRenderNode.displayListInitialized = true;
                updateDisplayListIfDirty = View.class.getDeclaredMethod("updateDisplayListIfDirty");
                recreateDisplayList = View.class.getDeclaredField("mRecreateDisplayList");
                updateDisplayListIfDirty.setAccessible(true);
                recreateDisplayList.setAccessible(true);
            }
            if (recreateDisplayList != null) {
                recreateDisplayList.setBoolean(view, true);
            }
            if (updateDisplayListIfDirty != null) {
                updateDisplayListIfDirty.invoke(view);
            }
        } catch (Throwable e) {
            ViewRenderNode.useBaseHost = true;
        }
    }
}
