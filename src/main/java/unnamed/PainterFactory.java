/*
 * Measures text into a TextMeasureResult backed by a cache. createFromKey fills in fixed options
 * and calls createItem, which looks the parameters up in the cache and reuses a layout that is not
 * stale. Otherwise it builds intrinsics and a paragraph layout, stores the result and returns it.
 * The cache is a keyed LayoutCache when the holder has one, and otherwise a single key/value slot
 * in the holder.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

public final class PainterFactory {
    public final FontFamily.Resolver config;
    public final DensityProvider provider;
    public final LayoutDirection scope;
    public final ContextHolder cache;

    public PainterFactory(FontFamily.Resolver config, DensityProvider provider, LayoutDirection scope) {
        this.config = config;
        this.provider = provider;
        this.scope = scope;
        // Its delegate, cacheKey and cacheValue are what createItem reads and writes.
        this.cache = new ContextHolder(14);
    }

    public static TextMeasureResult createFromKey(PainterFactory factory, String key, TextStyleHolder style) {
        // Soft wrap on, no line limit, constraints from createConstraints(0, 0, 15), and flags 32,
        // which sets none of the bits that swap in factory defaults.
        return createItem(factory, new TextKey(key), style, true, Integer.MAX_VALUE,
                ConstraintsUtil.createConstraints(0, 0, 15), factory.scope,
                factory.provider, factory.config, 32);
    }

    public static TextMeasureResult createItem(PainterFactory factory, TextKey key, TextStyleHolder style,
                                               boolean softWrap, int maxLines, long constraints,
                                               LayoutDirection scope, DensityProvider provider, FontFamily.Resolver config, int flags) {
        // Each set bit replaces the passed value with the factory's own: 0x80 for direction, 0x100
        // for the density provider and 0x200 for the font resolver.
        if ((flags & 0x80) != 0) scope = factory.scope;
        if ((flags & 0x100) != 0) provider = factory.provider;
        if ((flags & 0x200) != 0) config = factory.config;

        ContextHolder cache = factory.cache;
        EmptyItems inline = EmptyItems.INSTANCE;
        boolean onNewLine = softWrap;
        TextParameters params = new TextParameters(key, style, inline, maxLines, onNewLine, 1,
                provider, scope, config, constraints);

        TextMeasureResult cached = null;
        if (cache != null) {
            ParamsKey entryKey = new ParamsKey(params);
            LayoutCache layoutCache = (LayoutCache) cache.delegate;
            TextMeasureResult entry;
            // With a LayoutCache the lookup is keyed; without one, only the single remembered key
            // can hit.
            if (layoutCache != null) {
                entry = (TextMeasureResult) layoutCache.get(entryKey);
            } else if (Checks.areEqual((ParamsKey) cache.cacheKey, entryKey)) {
                entry = (TextMeasureResult) cache.cacheValue;
            } else {
                entry = null;
            }
            // An entry whose intrinsics report stale is ignored and measured again.
            if (entry != null && !entry.layout.intrinsics.isStale()) {
                cached = entry;
            }
        }

        if (cached != null) {
            ParagraphLayout cachedLayout = cached.layout;
            // On a hit the layout is reused, but the result gets the current params and
            // constraints sized to it. For example, width 120.3 and height 40.0 round up to 121
            // and 40, and the mask keeps the height out of the upper half.
            int cachedWidth = (int) (float) Math.ceil(cachedLayout.width);
            long cachedConstraints = ConstraintsUtil.withSize(constraints,
                    (int) (float) Math.ceil(cachedLayout.height) & 0xFFFFFFFFL | (long) cachedWidth << 32);
            return new TextMeasureResult(params, cachedLayout, cachedConstraints);
        }

        TextStyleHolder resolvedStyle = ViewCompatHelper.resolveStyle(style, scope);
        TextIntrinsics intrinsics = new TextIntrinsics(key, resolvedStyle, inline, provider, config);

        // The lower bound comes from widthOf. The upper bound is the max width only when soft
        // wrapping with a bounded width, and Integer.MAX_VALUE otherwise.
        int maxAllowedWidth = ConstraintsHelper.widthOf(constraints);
        int maxBoundingWidth = softWrap && ConstraintsHelper.isBounded(constraints)
                ? ConstraintsHelper.maxWidth(constraints)
                : Integer.MAX_VALUE;
        int heightLimit = ConstraintsHelper.heightOf(constraints);

        int minWidth = maxAllowedWidth;
        int maxWidth = maxBoundingWidth;

        // When the bounds differ, the width is the intrinsic width clamped between them: with
        // bounds 0 and 200, an intrinsic of 150.2 gives 151 and one of 300 gives 200.
        if (minWidth != maxWidth) {
            maxWidth = StringResources.coerceIn(
                    (int) (float) Math.ceil(intrinsics.intrinsicWidth()),
                    minWidth,
                    maxWidth
            );
        }

        // Measured with minimum width and height of 0, the chosen maximum width and the incoming
        // height limit.
        long measuredConstraints = DrawUtil.constraintsOf(0, maxWidth, 0, heightLimit);
        ParagraphLayout layout = new ParagraphLayout(intrinsics, measuredConstraints, maxLines, 1);

        // Width goes into the high 32 bits, height into the low 32 bits
        int widthInPx = (int) (float) Math.ceil(layout.width);
        long resizedConstraints = ConstraintsUtil.withSize(constraints,
                (int) (float) Math.ceil(layout.height) & 0xFFFFFFFFL | (long) widthInPx << 32);
        TextMeasureResult result = new TextMeasureResult(params, layout, resizedConstraints);

        // A map stores the result and returns here; otherwise the single slot is overwritten,
        // replacing the previous entry.
        if (cache != null) {
            LayoutCache layoutCache = (LayoutCache) cache.delegate;
            if (layoutCache != null) {
                layoutCache.put(new ParamsKey(params), result);
                return result;
            }
            cache.cacheKey = new ParamsKey(params);
            cache.cacheValue = result;
        }

        return result;
    }
}
