/*
 * Chooses and emits a screen's layout tree inside a constraints box, first sizing a top panel from
 * the box width and the top inset. Every branch builds its nodes the same way: check the applier,
 * start a reusable node, create it on first insertion or reuse it afterwards, set the measure
 * policy, composition locals, key hash and modifier, emit the children, then end the node. The
 * caller-supplied content lambdas fill the slots, and this class only arranges and sizes them. The
 * expanded, loading, list and selection states are read during composition, so their changes
 * recompose it.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Content lambda for a BoxWithConstraints that picks one of five layouts from the box size and the
 * state fields: expanded, wide, blocked, loading, empty, or the default list. Each branch opens
 * and closes its own replace group with a distinct key, so switching branches replaces the slots
 * instead of reusing another branch's nodes.
 */
public final class RadarScreenLayout implements ComposableFunction3 {
    /**
     * Consulted only when the layout is neither expanded nor wide: its relay-only flag selects the
     * status view, and it backs the remembered callback handed to the loading list.
     */
    public final AppViewModel viewModel;
    /**
     * Its emptiness decides between the weighted content and the fallback content, together with
     * pendingItems in the wide and empty checks and alone in the expanded branch; the loading
     * branch passes it to the list.
     */
    public final List items;
    /**
     * Only checked for emptiness and never passed to any content.
     */
    public final ArrayList pendingItems;
    /**
     * Holds a Dimension. Its raw value is subtracted from the box width for the panel height and
     * from the box height for the list height, and the same value raised to Spacing.minInset is
     * subtracted once more for the panel.
     */
    public final MutableState topInset;
    /**
     * When true, the expanded column wins over every other branch, including the relay-only
     * status.
     */
    public final MutableState expanded;
    /**
     * Header slot, invoked in every branch except the relay-only one; it takes no modifier, so its
     * placement comes from the surrounding column.
     */
    public final ComposeFunction2 header;
    /**
     * Receives either a weight(1) modifier that claims what the parent has left over or, in the
     * default branch, an explicit height computed from the box height.
     */
    public final ComposableFunction3 weightedContent;
    /**
     * Shown in place of weightedContent when there is nothing to list.
     */
    public final ComposableFunction3 fallbackContent;
    /**
     * Panel slot: placed in a box of panelHeight in the expanded and default branches, in a
     * weighted half of the row in the wide branch, and in a weighted box capped at
     * ScreenSize.maxContentHeight in the empty branch; the loading branch omits it.
     */
    public final ComposableFunction3 fullContent;
    public final State state;
    /**
     * Checked only after expanded, wide and relay-only are ruled out, so loading never hides those
     * layouts.
     */
    public final MutableState loading;
    /**
     * Read only in the loading branch and passed to RadarList.show as its second argument.
     */
    public final State listState;
    /**
     * Shown only in the empty branch, and only while selectedIds holds at least one element.
     */
    public final ComposableFunction3 trailer;
    /**
     * Holds a Set; only its emptiness is read.
     */
    public final MutableState selectedIds;

    public RadarScreenLayout(AppViewModel viewModel, List items, ArrayList pendingItems, MutableState topInset, MutableState expanded, ComposeFunction2 header, ComposableFunction3 weightedContent, ComposableFunction3 fallbackContent, ComposableFunction3 fullContent, State state, MutableState loading, State listState, ComposableFunction3 trailer, MutableState selectedIds) {
        this.viewModel = viewModel;
        this.items = items;
        this.pendingItems = pendingItems;
        this.topInset = topInset;
        this.expanded = expanded;
        this.header = header;
        this.weightedContent = weightedContent;
        this.fallbackContent = fallbackContent;
        this.fullContent = fullContent;
        this.state = state;
        this.loading = loading;
        this.listState = listState;
        this.trailer = trailer;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) o;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        // topStart aligns every panel box, and start is the horizontal alignment of every column
        // below.
        Alignment2D alignment = FormatUtils.topStart;
        // 54 is 48 plus the bits that mark a content lambda's modifier argument as static. It is
        // passed only with the shared fillMaxSize or fillMaxWidth constants, while modifiers built
        // here go with 48 so the callee compares them.
        Integer changed54 = 54;
        FloatAlignment1D floatAlignment1D = FormatUtils.start;
        Integer changed48 = 48;
        Checks.requireNonNullParameter(boxConstraintsScope, "$this$BoxWithConstraints");
        Integer changed6 = 6;
        // When the caller has not already settled whether the scope argument changed, the composer
        // is asked: 4 marks it as changed, 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        // The body is skipped when the masked flags equal 18, the pattern for an unchanged scope;
        // the lowest bit lets a forced recomposition run it anyway.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1533264666, intValue, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:1578)");
            }
            // True only when the box is wider than it is tall and its width is above 600. This
            // flag chooses the side-by-side row layout.
            boolean wide = Float.compare(boxConstraintsScope.getMaxWidth(), boxConstraintsScope.getMaxHeight()) > 0 && Float.compare(boxConstraintsScope.getMaxWidth(), 600) > 0;
            float maxWidth = boxConstraintsScope.getMaxWidth();
            State topInsetState = this.topInset;
            float topInsetValue = ((Dimension) topInsetState.getValue()).value;
            Dimension topInsetDimension = new Dimension(topInsetValue);
            float minInset = Spacing.minInset;
            Dimension minInsetDimension = new Dimension(minInset);
            Dimension inset = topInsetDimension.compareTo(minInsetDimension) < 0 ? minInsetDimension : topInsetDimension;
            // The panel height comes from the box width, not its height. The raw top inset is
            // subtracted here and the raised inset again below: a width of 400 with a top inset of
            // 24, minimum 16 and gap 16 gives 400 - 24 - 16 - 24 = 336, while a top inset of 8
            // gives 392 - 16 - 16 = 360.
            float remaining = maxWidth - ((Dimension) topInsetState.getValue()).value;
            float gap = Spacing.gap;
            float insetValue = inset.value;
            // Panel size: what is left after the inset and the gap, kept between twice the minimum inset and the screen's maximum.
            Dimension panelHeight = new Dimension(remaining - gap - insetValue);
            // With minInset 16 the panel is never shorter than 32.
            Dimension minHeight = new Dimension(minInset * 2);
            float maxContentHeight = ScreenSize.maxContentHeight(composer);
            Dimension maxHeight = new Dimension(maxContentHeight);
            // If twice the minimum inset is above the screen's maximum, the clamp range is empty
            // and composition throws instead of picking either bound.
            if (minHeight.compareTo(maxHeight) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxHeight + " is less than minimum " + minHeight + ".");
            }
            // Clamp to [minHeight, maxHeight]. A box 60 wide with the numbers above gives a raw 60
            // - 24 - 16 - 24 = -4, which is raised to 32.
            if (panelHeight.compareTo(minHeight) < 0) {
                panelHeight = minHeight;
            } else if (panelHeight.compareTo(maxHeight) > 0) {
                panelHeight = maxHeight;
            }
            // Read during composition, so toggling expanded recomposes this lambda and switches
            // the branch.
            boolean expanded = (Boolean) this.expanded.getValue();
            FillModifier fillModifier = FillModifier.INSTANCE;
            List list = this.items;
            ComposeFunction2 header = this.header;
            ComposableFunction3 weightedContent = this.weightedContent;
            ComposableFunction3 fallbackContent = this.fallbackContent;
            ComposableFunction3 fullContent = this.fullContent;
            float panelHeightValue = panelHeight.value;
            if (expanded) {
                // Expanded: a full-size column with the panel box on top, then the header, then
                // either the weighted list under a gap spacer or the fallback under a padding
                // spacer.
                composer.startReplaceGroup(293665442);
                FillElement fillElement = SizeModifiers.fillMaxSize;
                ColumnPolicy columnPolicy = ColumnAlignment.measurePolicy(ColumnDefaults.top, floatAlignment1D, composer, 0);
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                LayoutModifier materialized = ComposeUi.materializeModifier(composer, fillElement);
                // A single node factory serves both the column and the box inside it.
                UiNodeHolder.companion.getClass();
                ComposeNodeFactory nodeFactory = ComposeNodeFactories.constructor;
                // A missing applier means no UI tree is being composed, and invalidApplier stops
                // composition at this point.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // startReusableNode opens the node group. On first insertion a new node is created
                // from the factory, and on recomposition the existing node is reused; every path
                // must close it with endNode after its children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = Updater.constructor_impl(composer);
                ComposeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                ComposeUpdater setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap;
                Updater.set_impl_2(columnUpdater, localMap, setCompositionLocalMap);
                ComposeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered hash differs,
                // which avoids a redundant update on ordinary recomposition.
                if (columnUpdater.getInserting() || !Checks.areEqual(columnUpdater.rememberedValue(), keyHash)) {
                    ProviderHelpers.applyCompositeKeyHash(keyHash, columnUpdater, keyHash, setCompositeKeyHash);
                }
                ComposeUpdater setModifier = ComposeNodeFactories.setModifier;
                Updater.set_impl_2(columnUpdater, materialized, setModifier);
                // The fillMaxWidth constant is the base for the panel box, the weighted list and
                // the fallback in this branch.
                LayoutModifier layoutModifier = SizeModifiers.fillMaxWidth;
                LayoutModifier heightModifier = SizeModifiers.height(layoutModifier, panelHeightValue);
                BoxPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                LayoutModifier boxMaterialized = ComposeUi.materializeModifier(composer, heightModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = MeasurePolicyHolder.initNode(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setCompositionLocalMap);
                if (boxUpdater.getInserting() || !Checks.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    ProviderHelpers.applyCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, setCompositeKeyHash);
                }
                Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier);
                fullContent.invoke(fillElement, composer, changed54);
                // Closes the panel box, so the header and the list become siblings in the column
                // rather than children of the box.
                composer.endNode();
                header.invoke(composer, changed6);
                // Only items is checked here, so pendingItems has no effect on the expanded
                // layout.
                if (!list.isEmpty()) {
                    // Separate group keys for the list path and the fallback path keep their slots
                    // apart when the list empties or fills.
                    composer.startReplaceGroup(1088330884);
                    ViewCompatHelper.spacer(SizeModifiers.height(fillModifier, gap), composer, 0);
                    if (1.0f <= 0.0d) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the list take all the height the column has
                    // left below the panel, header and spacer.
                    weightedContent.invoke(layoutModifier.then(new LayoutWeightElement(1.0f, true)), composer, changed48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1088510529);
                    ViewCompatHelper.spacer(SizeModifiers.height(fillModifier, Spacing.padding), composer, 0);
                    fallbackContent.invoke(layoutModifier, composer, changed54);
                    composer.endReplaceGroup();
                }
                // endNode closes the column before the branch's replace group is closed; reversing
                // them would unbalance the groups.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                ArrayList pendingItems = this.pendingItems;
                // Wide and not expanded: a row with fullContent and a column side by side, each
                // weighted 1, so they split the width equally after the padding spacer.
                if (wide) {
                    composer.startReplaceGroup(293751367);
                    FillElement fillElement = SizeModifiers.fillMaxSize;
                    RowLayout rowPolicy = RowMeasurePolicy.measurePolicy(ColumnDefaults.start, FormatUtils.top, composer, 0);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    LayoutModifier materialized = ComposeUi.materializeModifier(composer, fillElement);
                    UiNodeHolder.companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeFactories.constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.constructor_impl(composer);
                    ComposeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy);
                    ComposeUpdater setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap;
                    Updater.set_impl_2(rowUpdater, localMap, setCompositionLocalMap);
                    ComposeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    if (rowUpdater.getInserting() || !Checks.areEqual(rowUpdater.rememberedValue(), keyHash)) {
                        ProviderHelpers.applyCompositeKeyHash(keyHash, rowUpdater, keyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater setModifier = ComposeNodeFactories.setModifier;
                    Updater.set_impl_2(rowUpdater, materialized, setModifier);
                    LayoutModifier rowWeight = RowWeight.of(1.0f);
                    FillElement fillHeight = SizeModifiers.fillMaxHeight;
                    fullContent.invoke(rowWeight.then(fillHeight), composer, changed48);
                    // The padding spacer is measured first and excluded from the weighted split: a
                    // row 1000 wide with padding 16 gives each half 492.
                    ViewCompatHelper.spacer(SizeModifiers.width(fillModifier, Spacing.padding), composer, 0);
                    LayoutModifier columnModifier = RowWeight.of(1.0f).then(fillHeight);
                    ColumnPolicy columnPolicy = ColumnAlignment.measurePolicy(ColumnDefaults.top, floatAlignment1D, composer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    LayoutModifier columnMaterialized = ComposeUi.materializeModifier(composer, columnModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = ProviderHelpers.initNode(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setCompositionLocalMap);
                    if (columnUpdater.getInserting() || !Checks.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        ProviderHelpers.applyCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier);
                    // The header sits at the top of the right-hand column, and the list or
                    // fallback follows directly under it with no spacer.
                    header.invoke(composer, changed6);
                    // Fallback appears only when both items and pendingItems are empty; pending
                    // items alone are enough to show the weighted list.
                    if (list.isEmpty() && pendingItems.isEmpty()) {
                        composer.startReplaceGroup(-140886238);
                        fallbackContent.invoke(SizeModifiers.fillMaxWidth, composer, changed54);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-140884153);
                        LayoutModifier layoutModifier = SizeModifiers.fillMaxWidth;
                        if (1.0f <= 0.0d) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        weightedContent.invoke(layoutModifier.then(new LayoutWeightElement(1.0f, true)), composer, changed48);
                        composer.endReplaceGroup();
                    }
                    // Closes the inner column, then the row, then the branch group.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    AppViewModel permissionHost = this.viewModel;
                    // Relay-only wins over loading, empty and list layouts whenever the screen is
                    // neither expanded nor wide; it shows only a full-size status view built from
                    // the view model, with no header or panel.
                    if (permissionHost.isRelayOnly()) {
                        composer.startReplaceGroup(293887529);
                        WatchActivityLoggerService loggerService = TorchLoggerHolder.service;
                        StatusView.show(StatusView.describe(permissionHost), SizeModifiers.fillMaxSize, composer, 48);
                        composer.endReplaceGroup();
                    } else if ((Boolean) this.loading.getValue()) {
                        // Loading: a full-size column holding the header and then the list filling
                        // the rest by weight; the panel is not shown.
                        composer.startReplaceGroup(293906375);
                        FillElement fillElement = SizeModifiers.fillMaxSize;
                        ColumnPolicy columnPolicy = ColumnAlignment.measurePolicy(ColumnDefaults.top, floatAlignment1D, composer, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier materialized = ComposeUi.materializeModifier(composer, fillElement);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeFactories.constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(columnUpdater, columnPolicy, ComposeNodeFactories.setMeasurePolicy);
                        Updater.set_impl_2(columnUpdater, localMap, ComposeNodeFactories.setCompositionLocalMap);
                        ComposeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (columnUpdater.getInserting() || !Checks.areEqual(columnUpdater.rememberedValue(), keyHash)) {
                            ProviderHelpers.applyCompositeKeyHash(keyHash, columnUpdater, keyHash, setCompositeKeyHash);
                        }
                        Updater.set_impl_2(columnUpdater, materialized, ComposeNodeFactories.setModifier);
                        header.invoke(composer, changed6);
                        Object value = this.listState.getValue();
                        // The callback is remembered across recompositions and rebuilt only when
                        // the view model instance changes or nothing has been stored yet, so the
                        // list receives the same object while the view model stays the same.
                        boolean changedInstance = composer.changedInstance(permissionHost);
                        Object remembered = composer.rememberedValue();
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new HostCallback(permissionHost, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Mapper mapper = (Mapper) remembered;
                        if (1.0f <= 0.0d) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // The weight element alone is passed as the list's modifier, with no
                        // fillMaxWidth added in this branch.
                        RadarList.show(list, value, mapper, new LayoutWeightElement(1.0f, true), 0L, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (list.isEmpty() && pendingItems.isEmpty()) {
                        // Empty (not loading, both lists empty): a scrolling column that nests an
                        // inner column, in which the panel box, header, fallback and optional
                        // trailer are stacked.
                        composer.startReplaceGroup(293988539);
                        LayoutModifier scrollModifier = ViewCompatHelper.scrollable(SizeModifiers.fillMaxSize, ViewCompatHelper.rememberScroll(composer));
                        VerticalArrangement top = ColumnDefaults.top;
                        ColumnPolicy columnPolicy = ColumnAlignment.measurePolicy(top, floatAlignment1D, composer, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier materialized = ComposeUi.materializeModifier(composer, scrollModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeFactories.constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.constructor_impl(composer);
                        ComposeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                        ComposeUpdater setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap;
                        Updater.set_impl_2(columnUpdater, localMap, setCompositionLocalMap);
                        ComposeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (columnUpdater.getInserting() || !Checks.areEqual(columnUpdater.rememberedValue(), keyHash)) {
                            ProviderHelpers.applyCompositeKeyHash(keyHash, columnUpdater, keyHash, setCompositeKeyHash);
                        }
                        ComposeUpdater setModifier = ComposeNodeFactories.setModifier;
                        Updater.set_impl_2(columnUpdater, materialized, setModifier);
                        LayoutModifier layoutModifier = SizeModifiers.fillMaxWidth;
                        // The inner column's height bound is taken from the box's maximum width
                        // rather than its height, and the weighted panel box below shares out that
                        // room.
                        LayoutModifier minHeightModifier = SizeModifiers.heightIn(layoutModifier, maxWidth, 0.0f, 2);
                        ColumnPolicy innerColumnPolicy = ColumnAlignment.measurePolicy(top, floatAlignment1D, composer, 0);
                        int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier innerMaterialized = ComposeUi.materializeModifier(composer, minHeightModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer innerUpdater = ProviderHelpers.initNode(composer, innerColumnPolicy, setMeasurePolicy, innerLocalMap, setCompositionLocalMap);
                        if (innerUpdater.getInserting() || !Checks.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                            ProviderHelpers.applyCompositeKeyHash(innerKeyHash, innerUpdater, innerKeyHash, setCompositeKeyHash);
                        }
                        Updater.set_impl_2(innerUpdater, innerMaterialized, setModifier);
                        if (1.0f <= 0.0d) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // The panel box takes whatever height the inner column has left after the
                        // header, fallback and trailer are measured.
                        LayoutModifier weightedModifier = layoutModifier.then(new LayoutWeightElement(1.0f, true));
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier boxMaterialized = ComposeUi.materializeModifier(composer, weightedModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = MeasurePolicyHolder.initNode(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setCompositionLocalMap);
                        if (boxUpdater.getInserting() || !Checks.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            ProviderHelpers.applyCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, setCompositeKeyHash);
                        }
                        Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier);
                        // fullContent fills the box but is capped at the screen's maximum content
                        // height, the same cap that bounds panelHeight.
                        fullContent.invoke(SizeModifiers.heightIn(layoutModifier.then(SizeModifiers.fillMaxHeight), 0.0f, ScreenSize.maxContentHeight(composer), 1), composer, changed48);
                        composer.endNode();
                        header.invoke(composer, changed6);
                        float padding = Spacing.padding;
                        // The fallback gets bottom padding of Spacing.padding, the same padding
                        // the trailer gets below.
                        fallbackContent.invoke(PaddingModifiers.padding(layoutModifier, 0.0f, 0.0f, 0.0f, padding, 7), composer, changed48);
                        // The trailer appears only with a non-empty selection. The else path opens
                        // an empty group under its own key, so both paths close with the same
                        // endReplaceGroup.
                        if (!((Set) this.selectedIds.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-62423009);
                            LayoutModifier bottomPadding = PaddingModifiers.padding(fillModifier, 0.0f, 0.0f, 0.0f, padding, 7);
                            trailer.invoke(bottomPadding, composer, changed48);
                        } else {
                            composer.startReplaceGroup(-2048696750);
                        }
                        composer.endReplaceGroup();
                        // Closes the inner column, then the scrolling column, then the branch
                        // group, in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Default list layout: a scrolling column with the panel box at
                        // panelHeight, the header, a gap spacer, and then weightedContent at an
                        // explicit height instead of a weight.
                        composer.startReplaceGroup(294150322);
                        FillElement fillElement = SizeModifiers.fillMaxSize;
                        LayoutModifier scrollModifier = ViewCompatHelper.scrollable(fillElement, ViewCompatHelper.rememberScroll(composer));
                        ColumnPolicy columnPolicy = ColumnAlignment.measurePolicy(ColumnDefaults.top, floatAlignment1D, composer, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier materialized = ComposeUi.materializeModifier(composer, scrollModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeFactories.constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.constructor_impl(composer);
                        ComposeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                        ComposeUpdater setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap;
                        Updater.set_impl_2(columnUpdater, localMap, setCompositionLocalMap);
                        ComposeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (columnUpdater.getInserting() || !Checks.areEqual(columnUpdater.rememberedValue(), keyHash)) {
                            ProviderHelpers.applyCompositeKeyHash(keyHash, columnUpdater, keyHash, setCompositeKeyHash);
                        }
                        ComposeUpdater setModifier = ComposeNodeFactories.setModifier;
                        Updater.set_impl_2(columnUpdater, materialized, setModifier);
                        FillElement layoutModifier = SizeModifiers.fillMaxWidth;
                        // This is the same panel box as in the expanded branch: full width,
                        // panelHeight tall, with fullContent filling it.
                        LayoutModifier heightModifier = SizeModifiers.height(layoutModifier, panelHeightValue);
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier boxMaterialized = ComposeUi.materializeModifier(composer, heightModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = MeasurePolicyHolder.initNode(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setCompositionLocalMap);
                        if (boxUpdater.getInserting() || !Checks.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            ProviderHelpers.applyCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, setCompositeKeyHash);
                        }
                        Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier);
                        fullContent.invoke(fillElement, composer, changed54);
                        composer.endNode();
                        header.invoke(composer, changed6);
                        // This gap spacer's height is also subtracted from listHeight below.
                        ViewCompatHelper.spacer(SizeModifiers.height(fillModifier, gap), composer, 0);
                        // The list takes the height left under the panel, the toolbar and the gap.
                        // It is raised to at least the inset value, so it never collapses below it
                        // even when the panel takes nearly all of the height.
                        float listHeight = boxConstraintsScope.getMaxHeight() - panelHeightValue - ((Dimension) topInsetState.getValue()).value - gap;
                        // A box 800 high with panel 336, top inset 24 and gap 16 gives the list
                        // 424. A panel of 480 in a box 500 high gives a raw -20, which is raised
                        // to the inset, 24.
                        weightedContent.invoke(SizeModifiers.height(layoutModifier, ((Dimension) DimensionMath.atLeast(new Dimension(listHeight), new Dimension(insetValue))).value), composer, changed48);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
            }
            // Ends the trace started above when tracing is active; both paths return Unit.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // When nothing changed, skipToGroupEnd keeps everything this lambda emitted last time.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
