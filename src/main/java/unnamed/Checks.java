package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The compiler's checks (kotlin Intrinsics: null checks, equality, comparisons, Result failures)
 * under the names the files use, plus a few shared helpers the compiled code reaches through the
 * same class: coroutine launch, colours, a tween spec, the app's typography, and three composables
 * (dialog, lazy column, plain layout).
 */
public final class Checks {
    /** Shared empty key array of the scatter maps. */
    public static final Object[] emptyArray = new Object[0];

    /**
     * No instances are made; every member is static.
     */
    private Checks() {
    }

    // ---- kotlin Intrinsics -------------------------------------------------------------------

    public static void checkNotNullParameter(Object value, String name) {
        // Throws when value is null and names the parameter. The seven aliases below do exactly
        // the same.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void paramNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws when value is null and names the expression that gave it. checkNotNullValue and
        // requireResult are aliases of this.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The message form throws with the given text when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, otherwise first.equals(second) decides. The
        // four aliases below behave the same.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A remembered value against an int key (a composite key hash). */
    public static boolean equalsInt(Object value, int key) {
        // The key is boxed as an Integer, so a Long or Short of the same value does not match.
        return Intrinsics.areEqual(value, Integer.valueOf(key));
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1, never the raw difference, so no overflow can occur for extreme
        // values.
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws, for a lateinit property read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String message) {
        Intrinsics.throwUninitializedProperty(message);
    }

    /** Rethrows the exception of a failed kotlin Result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // ---- coroutines --------------------------------------------------------------------------

    /**
     * CoroutineScope.launch with the compiler's defaults mask: bit 0 set means no extra context;
     * the start is always DEFAULT.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        // With bit 0 set, or a null context, the launch adds nothing to the scope's context. For
        // example, defaults 1 with a dispatcher given still ignores the dispatcher.
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // The block must be a Function2 taking the scope and a continuation. Anything else fails
        // with ClassCastException here.
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }

    // ---- colours and animation ---------------------------------------------------------------

    /** Color(argb) from a 0xAARRGGBB long. */
    public static long colorOf(long argb) {
        // The long is read as 0xAARRGGBB, so 0xFF00FF00 is opaque green. The packed Color comes
        // back as a long.
        return ColorKt.Color(argb);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace). */
    public static long colorOf(float red, float green, float blue, float alpha, Object colorSpace) {
        // A ColorSpaceRef is unwrapped to its space. Any other object that is not a ColorSpace
        // fails the cast.
        return ColorKt.Color(red, green, blue, alpha, colorSpace instanceof ColorSpaceRef
                ? ((ColorSpaceRef) colorSpace).space : (ColorSpace) colorSpace);
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return ChecksBridge.toArgb(color);
    }

    /** Color.toArgb(), as the colour saver stores it. */
    public static int toInt(long color) {
        return ChecksBridge.toArgb(color);
    }

    /**
     * tween(durationMillis, delayMillis, easing) with its defaults mask in the middle: bit 1 set
     * means no delay.
     */
    public static TweenSpecHolder tweenSpec(int durationMillis, int defaults, EasingCurve easing) {
        return new TweenSpecHolder(durationMillis, 0, easing);
    }

    // ---- theme -------------------------------------------------------------------------------

    /** The app's typography, as the theme provides it. */
    public static AppTypography typography(Composer composer) {
        // Reads the nearest provided typography at this point of composition. The cast fails if
        // the local holds another type.
        return (AppTypography) composer.consume(LocalTypography.local);
    }

    /** The app's typography (the theme's text styles). */
    public static AppTypography theme(Composer composer) {
        return (AppTypography) composer.consume(LocalTypography.local);
    }

    // ---- nodes -------------------------------------------------------------------------------

    /** Asks the draw node to redraw. */
    public static void invalidateDraw(Object node) {
        // The node must be a DrawModifierNode. The redraw happens on the next draw pass, not
        // immediately.
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    // ---- composables -------------------------------------------------------------------------

    /** Dialog(onDismissRequest, properties, content); defaults bit 1 = default properties. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void dialog(Function0 onDismiss, DialogProperties properties, Function2 content,
                              Composer composer, int changed, int defaults) {
        // Arguments pass through unchanged, so changed and defaults keep the library's bit
        // meanings.
        AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed, defaults);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content): the library's reverseLayout
     * (third parameter, always defaulted here: bit 3 of defaults) is not passed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(Modifier modifier, LazyListState state, Object contentPadding,
                                  Object verticalArrangement, Object horizontalAlignment,
                                  FlingBehavior flingBehavior, boolean userScrollEnabled,
                                  OverscrollEffect overscrollEffect, Function1 content,
                                  Composer composer, int changed, int defaults) {
        // Bit 3 (8) marks reverseLayout as defaulted. The false passed here equals the library
        // default, so items run top to bottom.
        LazyDslKt.LazyColumn(modifier, state, (PaddingValues) contentPadding, false,
                Arrangements.vertical(verticalArrangement), (Alignment.Horizontal) horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect,
                (Function1<LazyListScope, kotlin.Unit>) scope -> {
                    // The content's lambdas take the project's scope over the library's.
                    content.invoke(ItemListScope.of(scope));
                    // The library's content lambda must return Unit, so the wrapper supplies it.
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, defaults | 8);
    }

    /** The content laid out in a box that takes the modifier. */
    @SuppressWarnings("rawtypes")
    public static void layoutContent(Modifier modifier, Function2 content, Composer composer, int changed) {
        // Box with content is an inline composable, so the call goes through the Kotlin side.
        ChecksBridge.layoutContent(modifier, content, composer, changed);
    }

    /**
     * The restart entry of a lazy-list layout composable. Its only caller, ComposableLambdaWrapper2
     * kind 1, is never created by the app, so there is nothing to lay out.
     */
    public static void lazyListLayout(Object modifier, Object content, Object scope, Object beyondBoundsInfo,
            Object isHorizontal, Object placementRestoreFocus, boolean enabled, Object writeLayoutInfo,
            Object submitTransactionCallback, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // Always throws, so any call fails at once rather than drawing nothing.
        throw new IllegalStateException("the lazy-list layout composable is not part of the app");
    }
}
