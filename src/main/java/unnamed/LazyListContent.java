/*
 * Fills a LazyColumn scope with the screen's rows in a fixed order: an optional selected-entry
 * section, an optional summon prompt, the members grouped by time, the pending entries with an
 * optional header, and an optional footer. Member rows of single and grouped entries share one
 * composable lambda, built once per invoke from the captured states. The captured State objects
 * are read during invoke, so the list reflects their values at the moment the content block runs.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class LazyListContent implements Mapper {
    /**
     * Captured view model; isSummoned decides the summon row, and it is handed on to several row
     * lambdas.
     */
    public final AppViewModel $state;
    public final boolean $temporarilyVisible;
    public final List $items;
    public final State $loadingState;
    public final State $selectedItem;
    public final State $focused;
    public final MutableState $expandedState;
    public final MutableState $dismissState;
    public final MutableLongState $timeMillis;
    public final Mapper $startContent;
    public final Mapper $endContent;
    public final State $listState;
    public final State $scrollPosition;
    public final State $visibleState;
    public final State $errorState;
    public final MutableState $searchState;
    public final MutableState $queryState;
    public final State $headerContent;
    public final MutableState $emptyState;
    public final ComposableFunction3 $footerContent;
    /**
     * Pending entries listed after the grouped members; the same list backs the pending interval's
     * keys, content types and item content.
     */
    public final ArrayList $pending;

    public LazyListContent(AppViewModel $state, boolean $temporarilyVisible, List $items, ArrayList $pending, State $selectedItem, State $focused, MutableState $expandedState, MutableState $dismissState, MutableLongState $timeMillis, Mapper $startContent, Mapper $endContent, State $listState, State $scrollPosition, State $visibleState, State $loadingState, State $errorState, MutableState $searchState, MutableState $queryState, State $headerContent, MutableState $emptyState, ComposableFunction3 $footerContent) {
        this.$state = $state;
        this.$temporarilyVisible = $temporarilyVisible;
        this.$items = $items;
        this.$pending = $pending;
        this.$selectedItem = $selectedItem;
        this.$focused = $focused;
        this.$expandedState = $expandedState;
        this.$dismissState = $dismissState;
        this.$timeMillis = $timeMillis;
        this.$startContent = $startContent;
        this.$endContent = $endContent;
        this.$listState = $listState;
        this.$scrollPosition = $scrollPosition;
        this.$visibleState = $visibleState;
        this.$loadingState = $loadingState;
        this.$errorState = $errorState;
        this.$searchState = $searchState;
        this.$queryState = $queryState;
        this.$headerContent = $headerContent;
        this.$emptyState = $emptyState;
        this.$footerContent = $footerContent;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemListScope LazyColumn = (ItemListScope) obj;
        Checks.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The meet section appears only while a selected entry exists.
        MeetEntry selected = (MeetEntry) this.$selectedItem.getValue();
        if (selected != null) {
            ItemListScope.item(LazyColumn, "meet", ComposableLambdaKt.composableLambdaInstance(1795758842, true, new ListSection(this.$focused, selected, this.$state, this.$expandedState)), 2);
        }
        // The summon row needs all three conditions: not summoned, not temporarily visible, and at
        // least one member.
        if (!this.$state.isSummoned() && !this.$temporarilyVisible && !this.$items.isEmpty()) {
            ItemListScope.item(LazyColumn, "summon", ComposableLambdaKt.composableLambdaInstance(-2025481487, true, new StateContent(this.$dismissState, 4)), 2);
        }
        // Groups are computed from the member list and the time held in $timeMillis, so a change
        // to that time can give new groups.
        Iterable iterableF = StepDerive.groupByTime(this.$items, this.$timeMillis.getLongValue());
        List $items = this.$items;
        int iD0 = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault($items, 10));
        if (iD0 < 16) {
            iD0 = 16;
        }
        // Maps each member id to its member for lookup by group id; a later member with the same
        // id replaces an earlier one.
        LinkedHashMap linkedHashMap = new LinkedHashMap(iD0);
        for (Object obj2 : $items) {
            linkedHashMap.put(Integer.valueOf(((MemberState) obj2).id), obj2);
        }
        ComposableLambda block = ComposableLambdaKt.composableLambdaInstance(35650360, true, new MemberContent(this.$state, this.$startContent, this.$items, this.$endContent, this.$listState, this.$scrollPosition, this.$timeMillis, this.$visibleState, this.$loadingState, this.$errorState, this.$focused, this.$searchState, this.$queryState));
        for (ColumnKey group : (Iterable<ColumnKey>) iterableF) {
            ArrayList arrayList = new ArrayList();
            // Ids with no matching member are skipped, so a group may resolve to fewer members, or
            // to none.
            for (Number number : (Iterable<Number>) group.ids) {
                MemberState it = (MemberState) linkedHashMap.get(number.intValue());
                if (it != null) {
                    arrayList.add(it);
                }
            }
            // Two or more members become one item keyed from their ids, for example ids 3 and 7
            // give "together-3-7"; lazy list keys must stay unique within the list.
            if (arrayList.size() > 1) {
                String name = ProviderHelpers.concatStrings("together-", Lists.joinToString(group.ids, "-", null, null, null, 62));
                ItemListScope.item(LazyColumn, name, ComposableLambdaKt.composableLambdaInstance(1855460308, true, new ListSection(group, arrayList, this.$headerContent, block)), 2);
            } else {
                // A group of zero or one member is added as an interval whose count is that size,
                // so an empty group adds nothing visible.
                ItemKey key = new ItemKey(0);
                int size = arrayList.size();
                KeyedItems keys = new KeyedItems(26, key, arrayList);
                ItemTypes contentType = new ItemTypes(arrayList, 5);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(1, arrayList, block));
                LazyColumn.intervals.add(size, new ItemInterval(keys, contentType, itemContent));
            }
        }
        ArrayList list3 = this.$pending;
        // The pending header is added only when something is pending.
        if (!list3.isEmpty()) {
            ItemListScope.item(LazyColumn, null, ListSingletons.pendingHeader, 3);
        }
        // The pending interval is added even when the list is empty, with a count of 0.
        ItemKey key2 = new ItemKey(1);
        int size2 = list3.size();
        KeyedItems keys2 = new KeyedItems(25, key2, list3);
        ItemTypes contentType2 = new ItemTypes(list3, 4);
        ComposableLambda itemContent2 = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PendingContent(list3, this.$state, this.$timeMillis, this.$searchState));
        LazyColumn.intervals.add(size2, new ItemInterval(keys2, contentType2, itemContent2));
        // The footer appears while the set held by $emptyState is non-empty.
        if (!((Set) this.$emptyState.getValue()).isEmpty()) {
            ItemListScope.item(LazyColumn, null, ComposableLambdaKt.composableLambdaInstance(-1654842007, true, new SwitchedLambda(this.$footerContent, 4)), 3);
        }
        return Unit.INSTANCE;
    }

}
