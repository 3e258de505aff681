/*
 * Captures every argument of one scaffold call so that Compose can replay it. invoke ignores its
 * int argument, rebuilds the changed mask, passes all captured values and the composer to
 * renderImmersiveScaffold, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ContentLambda extends LambdaBase implements ComposeFunction2 {
    public final ComposeFunction2 $content;
    public final ComposableFunction3 $edgeFade;
    public final ComposeFunction2 $emptyState;
    public final ComposeFunction2 $host;
    public final ComposeFunction2 $indicator;
    public final ComposeFunction2 $fab;
    public final ComposeFunction2 $overlay;
    public final boolean $brushIsAuto;
    public final float $pressScale;
    public final Mapper $dotRadius;
    public final ComposeFunction2 $cutoutShape;
    public final ComposeFunction2 $cutoutAlign;
    public final ContentState $accentColor;
    public final int $$changed;
    public final int $$default;

    /**
     * Whatever their parameter names say, the last two arguments are stored as the changed and
     * default bitmasks handed back on replay, and every other value is kept exactly as it was
     * given.
     */
    public ContentLambda(ComposeFunction2 content, ComposableFunction3 edgeFade, ComposeFunction2 emptyState, ComposeFunction2 host, ComposeFunction2 indicator, ComposeFunction2 fab, ComposeFunction2 overlay, boolean brushIsAuto, float pressScale, Mapper dotRadius, ComposeFunction2 cutoutShape, ComposeFunction2 cutoutAlign, ContentState accentColor, int activeIndex, int trailColor) {
        // Arity 2 matches invoke's two arguments, the composer and the changed int.
        super(2);
        this.$content = content;
        this.$edgeFade = edgeFade;
        this.$emptyState = emptyState;
        this.$host = host;
        this.$indicator = indicator;
        this.$fab = fab;
        this.$overlay = overlay;
        this.$brushIsAuto = brushIsAuto;
        this.$pressScale = pressScale;
        this.$dotRadius = dotRadius;
        this.$cutoutShape = cutoutShape;
        this.$cutoutAlign = cutoutAlign;
        this.$accentColor = accentColor;
        this.$$changed = activeIndex;
        this.$$default = trailColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit forces the call to run rather than skip, and updateChangedFlags
        // adapts the stored changed mask for re-entry.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The default mask is passed through unchanged, so parameters that were omitted in the
        // first call fall back to the same defaults on every replay.
        int allowUnscopedComposition2 = this.$$default;
        ContentScaffold.renderImmersiveScaffold(this.$content, this.$edgeFade, this.$emptyState, this.$host, this.$indicator, this.$fab, this.$overlay, this.$brushIsAuto, this.$pressScale, this.$dotRadius, this.$cutoutShape, this.$cutoutAlign, this.$accentColor, composer, $changed$iv, allowUnscopedComposition2);
        return Unit.INSTANCE;
    }
}
