package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Java side of {@link CoroutineRunner}'s buttons: Material's OutlinedButton and TextButton called
 * with the caller's Composer, each argument taking Material's default where its bit is set in
 * Material's own defaults mask (bit 1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation,
 * 6 border, 7 contentPadding). The content gets a {@link ButtonScope} as its receiver.
 */
public final class CoroutineRunnerBridge {

    private CoroutineRunnerBridge() {
    }

    /** Material's button kinds. */
    public static final int OUTLINED = 0;
    public static final int TEXT = 1;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(int kind, Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            androidx.compose.material3.ButtonColors colors, ButtonElevation elevation, BorderStroke border,
            PaddingValues contentPadding, Function3 content, Composer composer, int defaults) {
        // Material's own defaults mask for the arguments not given; onClick and content are given.
        int materialDefaults = 0x100;
        // A defaulted modifier is cleared to null before it is unwrapped, so Material always
        // receives the unwrapped value and never its own default modifier.
        if ((defaults & 0x2) != 0) {
            modifier = null;
        }
        modifier = LayoutModifier.unwrap(modifier);
        // A defaulted enabled is passed as true. Bits 1 and 2 never reach materialDefaults, so
        // Material always uses the modifier and enabled given here.
        if ((defaults & 0x4) != 0) {
            enabled = true;
        }
        // A null shape, colors, elevation, border or padding counts as defaulted even when its
        // caller bit is clear, so Material puts its own default in place of the null.
        if ((defaults & 0x8) != 0 || shape == null) {
            materialDefaults |= 0x8;
        }
        if ((defaults & 0x10) != 0 || colors == null) {
            materialDefaults |= 0x10;
        }
        if ((defaults & 0x20) != 0 || elevation == null) {
            materialDefaults |= 0x20;
        }
        if ((defaults & 0x40) != 0 || border == null) {
            materialDefaults |= 0x40;
        }
        if ((defaults & 0x80) != 0 || contentPadding == null) {
            materialDefaults |= 0x80;
        }
        // The scoped content is remembered per content lambda, so an unchanged content keeps the
        // same instance and Material can skip it.
        composer.startReplaceGroup(-1530286431);
        // Every call in this replace group must run on each composition so the slot order stays
        // the same. The instance is replaced when the content lambda changes or the slot is still
        // empty.
        boolean changed = composer.changed(content);
        Object scoped = composer.rememberedValue();
        if (changed || scoped == Composer.Companion.getEmpty()) {
            scoped = ComposableLambdaKt.composableLambdaInstance(-1530286432, true, new ScopedContent(content));
            composer.updateRememberedValue(scoped);
        }
        composer.endReplaceGroup();
        // A new adapter is made on each call, but its equals compares the wrapped action, so
        // Material sees an equal click handler while onClick is the same.
        Function0<Unit> click = new ClickAdapter(onClick);
        // Any kind other than TEXT, including an unknown value, gives an OutlinedButton.
        if (kind == TEXT) {
            // The null after contentPadding is always defaulted through bit 0x100 of
            // materialDefaults.
            ButtonKt.TextButton(click, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
                    (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) scoped, composer, 0,
                    materialDefaults);
        } else {
            ButtonKt.OutlinedButton(click, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
                    (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) scoped, composer, 0,
                    materialDefaults);
        }
    }

    /** The painter of a drawable resource (Compose's painterResource). */
    public static androidx.compose.ui.graphics.painter.Painter painter(int id, int changed, Composer composer) {
        // Only bits 1 to 3 of the caller's changed flags go on. For example, 0x1F passes as 0xE.
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed & 0xE);
    }

    /** The Android view hosted for the layout node with this semantics id, if any. */
    public static android.view.View findAndroidView(Object handler, int semanticsId) {
        // Any other handler, null included, gives null.
        if (!(handler instanceof androidx.compose.ui.platform.AndroidViewsHandler)) {
            return null;
        }
        // This is a linear search. The first holder whose node has this semantics id wins, and no
        // match gives null.
        for (java.util.Map.Entry<androidx.compose.ui.node.LayoutNode, androidx.compose.ui.viewinterop.AndroidViewHolder> entry
                : ((androidx.compose.ui.platform.AndroidViewsHandler) handler).getLayoutNodeToHolder().entrySet()) {
            if (entry.getKey().getSemanticsId() == semanticsId) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** Whether the semantics node's own configuration marks it disabled. */
    public static boolean isDisabled(Object node) {
        // Only the node's unmerged configuration is read. A node that is not a SemanticsNode
        // throws ClassCastException.
        return ((SemanticsNode) node).unmergedConfig.properties.contains(SemanticsKeys.Disabled);
    }

    /** A click handler that runs the caller's action. */
    static final class ClickAdapter implements Function0<Unit> {
        final Function0<?> action;

        ClickAdapter(Function0<?> action) {
            this.action = action;
        }

        @Override
        public Unit invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash both follow the wrapped action, which keeps them consistent with
            // each other.
            return other instanceof ClickAdapter && ((ClickAdapter) other).action.equals(action);
        }

        @Override
        public int hashCode() {
            return action.hashCode();
        }
    }

    /** Runs the caller's content with a ButtonScope around Material's row scope. */
    static final class ScopedContent implements Function3<RowScope, Composer, Integer, Unit> {
        @SuppressWarnings("rawtypes")
        final Function3 content;

        @SuppressWarnings("rawtypes")
        ScopedContent(Function3 content) {
            this.content = content;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Unit invoke(RowScope row, Composer composer, Integer changed) {
            // A row that is already a ButtonScope passes as is, so scopes never nest. The changed
            // flags pass through untouched.
            content.invoke(row instanceof ButtonScope ? row : new ButtonScope(row), composer, changed);
            return Unit.INSTANCE;
        }
    }
}
