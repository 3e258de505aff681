package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The scope a lazy list's content adds its items in (Compose's LazyListScope), made with
 * {@link #of} around the real scope: single items through {@link #item}, runs of items through
 * {@link #intervals}. Item content receives its item scope as a {@link LazyScope}.
 */
public final class ItemListScope implements LazyListScope {
    public final LazyListScope scope;
    /** The runs of items added so far; adding one adds its items to the list. */
    public final Intervals intervals;

    private ItemListScope(LazyListScope scope) {
        this.scope = scope;
        // Intervals holds the same underlying scope, so adding a run adds its items straight to
        // the list.
        this.intervals = new Intervals(scope);
    }

    public static ItemListScope of(LazyListScope scope) {
        // An existing wrapper is reused, so wrapping twice never nests one wrapper inside another.
        return scope instanceof ItemListScope ? (ItemListScope) scope : new ItemListScope(scope);
    }

    /**
     * Adds one item with the given key and composable content (LazyListScope.item); mask bit 0
     * set: no key, bit 1 set: no content type (both their defaults).
     */
    @SuppressWarnings("rawtypes")
    public static void item(ItemListScope scope, Object key, Function3 content, int mask) {
        // The content type is null whatever bit 1 says; null is also its default. Only bit 0
        // decides whether the key is passed.
        scope.scope.item((mask & 1) != 0 ? null : key, null, itemContent(content));
    }

    /** Same as {@link #item}. */
    @SuppressWarnings("rawtypes")
    public static void addItem(ItemListScope scope, Object key, Function3 content, int mask) {
        item(scope, key, content, mask);
    }

    /** An item's content that receives the item scope as a LazyScope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Function3<LazyItemScope, Composer, Integer, Unit> itemContent(final Function3 content) {
        // The item scope is wrapped so content sees a LazyScope. The lambda returns Unit because
        // LazyListScope expects that type.
        return (itemScope, composer, changed) -> {
            content.invoke(LazyScope.of(itemScope), composer, changed);
            return Unit.INSTANCE;
        };
    }

    /**
     * These overrides forward their arguments unchanged. Unlike the static item(), they don't wrap
     * the item scope as a LazyScope.
     */
    @Override
    public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) {
        scope.item(key, contentType, content);
    }

    @Override
    public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        scope.items(count, key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> content) {
        scope.stickyHeader(key, contentType, content);
    }

    /** The runs of items of a lazy list (Compose's LazyListIntervalContent intervals). */
    public static final class Intervals {
        private final LazyListScope scope;

        Intervals(LazyListScope scope) {
            this.scope = scope;
        }

        /**
         * Adds count items: the interval gives each index's key and content type, and the content
         * that composes the item at an index.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void add(int count, ItemInterval interval) {
            final Function4 content = (Function4) interval.itemContent;
            // This is the same wrapping as itemContent(), with the index passed through unchanged.
            Function4<LazyItemScope, Integer, Composer, Integer, Unit> itemContent = (itemScope, index, composer, changed) -> {
                content.invoke(LazyScope.of(itemScope), index, composer, changed);
                return Unit.INSTANCE;
            };
            // A null keys or contentType goes through as null, which LazyListScope.items takes as
            // its default.
            scope.items(count, (Function1) interval.keys, (Function1) interval.contentType, itemContent);
        }
    }
}
