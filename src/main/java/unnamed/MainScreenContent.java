/*
 * Fills the main screen's lazy column. invoke receives the item scope and adds a header, a section
 * row built from items and selectedTab, the rows for whichever ScreenTab selectedTab holds, and an
 * extras row whenever showExtras is set. It always closes with a footer. Each row wraps a content
 * object that holds the constructor's own MutableState and State instances, so those rows share
 * that state with this object.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

public final class MainScreenContent implements Mapper {
    public final boolean showExtras;
    public final Context context;
    public final ArrayList items;
    public final MutableState selectedTab;
    public final State tabState;
    public final MutableState transportState;
    public final MutableState engineState;
    public final MutableState neighborsState;
    public final MutableState positionState;
    public final MutableState buildState;
    public final MutableState aboutState;
    public final SurvivalTracker actions;
    public final boolean compact;
    public final List entries;
    public final State logState;
    public final MutableState logLevel;
    public final PermissionHost settingsStore;
    public final MutableState devState;

    public MainScreenContent(boolean showExtras, Context context, ArrayList items, MutableState selectedTab, State tabState, MutableState transportState, MutableState engineState, MutableState neighborsState, MutableState positionState, MutableState buildState, MutableState aboutState, SurvivalTracker actions, boolean compact, List entries, State logState, MutableState logLevel, PermissionHost settingsStore, MutableState devState) {
        this.showExtras = showExtras;
        this.context = context;
        this.items = items;
        this.selectedTab = selectedTab;
        this.tabState = tabState;
        this.transportState = transportState;
        this.engineState = engineState;
        this.neighborsState = neighborsState;
        this.positionState = positionState;
        this.buildState = buildState;
        this.aboutState = aboutState;
        this.actions = actions;
        this.compact = compact;
        this.entries = entries;
        this.logState = logState;
        this.logLevel = logLevel;
        this.settingsStore = settingsStore;
        this.devState = devState;
    }

    // Adds the list items for the currently selected tab
    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be the column's item scope; checkParam is given the receiver's
        // parameter name.
        ItemListScope scope = (ItemListScope) receiver;
        Checks.checkParam(scope, "$this$LazyColumn");
        ItemListScope.addItem(scope, null, Icons.header, 3);
        // The first argument is the Compose lambda's key. Each row here has a different one, and
        // keys should stay unique and stable when rows are added.
        ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(403726534, true, new SectionContent(this.items, this.selectedTab, 0)), 3);
        
        // The tab blocks compare against distinct enum constants, so one pass adds rows for at
        // most one tab while the value holds steady.
        boolean condTransport = this.selectedTab.getValue() == ScreenTab.TRANSPORT;
        if (condTransport) {
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(2072822306, true, new SectionContent(this.tabState, this.transportState, 1)), 3);
        }
        
        boolean condEngine = this.selectedTab.getValue() == ScreenTab.ENGINE;
        if (condEngine) {
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(47664843, true, new EngineSectionContent(this.transportState, this.engineState, this.neighborsState, this.positionState, this.buildState, this.tabState, this.context)), 3);
        }
        
        boolean condNeighbors = this.selectedTab.getValue() == ScreenTab.NEIGHBORS;
        if (condNeighbors) {
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(291201706, true, new SectionContent(this.aboutState, this.positionState)), 3);
        }
        
        Context ctx = this.context;
        
        // Extras do not depend on the tab. They appear under every tab, after any transport,
        // engine or neighbors row and before the rest.
        if (this.showExtras) {
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(534738569, true, new ExtrasSectionContent(this.actions, this.compact, this.entries, this.positionState, this.logState)), 3);
        }
        
        boolean condSettings = this.selectedTab.getValue() == ScreenTab.SETTINGS;
        if (condSettings) {
            // Settings always gets this diagnostics row; the second one is added only when
            // FormatUtils.forContext returns non-null for the context.
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(778275432, true, new DiagnosticsItemContent(ctx, 0)), 3);
        }
        
        boolean condSettings2 = this.selectedTab.getValue() == ScreenTab.SETTINGS;
        if (condSettings2) {
            Checks.checkParam(ctx, "ctx");
            if (FormatUtils.forContext(ctx) != null) {
                ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(1021812295, true, new DiagnosticsItemContent(ctx, 1)), 3);
            }
        }
        
        boolean condPosition = this.selectedTab.getValue() == ScreenTab.POSITION;
        if (condPosition) {
            ItemListScope.addItem(scope, null, Icons.positionItem, 3);
        }
        
        boolean condBuild = this.selectedTab.getValue() == ScreenTab.BUILD;
        if (condBuild) {
            ItemListScope.addItem(scope, null, Icons.buildItem, 3);
        }
        
        boolean condDev = this.selectedTab.getValue() == ScreenTab.DEV;
        if (condDev) {
            // DEV and LOG both use ScreenContentLambda, with different state holders and a
            // different final integer.
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(1752422884, true, new ScreenContentLambda(ctx, this.logState, this.tabState, 1)), 3);
        }
        
        boolean condLog1 = this.selectedTab.getValue() == ScreenTab.LOG;
        if (condLog1) {
            // LOG adds three rows in this order. With showExtras set, that gives header, section,
            // extras, log level, diagnostics, screen content and footer, seven rows in all.
            // SETTINGS without extras and with forContext null gives four.
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(1995959747, true, new LogSectionContent(this.logLevel, 0)), 3);
        }
        
        boolean condLog2 = this.selectedTab.getValue() == ScreenTab.LOG;
        if (condLog2) {
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(79330783, true, new DiagnosticsItemContent(ctx, 2)), 3);
        }
        
        boolean condLog3 = this.selectedTab.getValue() == ScreenTab.LOG;
        if (condLog3) {
            ItemListScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(322867646, true, new ScreenContentLambda(ctx, this.settingsStore, this.devState, 0)), 3);
        }
        
        boolean condAbout = this.selectedTab.getValue() == ScreenTab.ABOUT;
        if (condAbout) {
            ItemListScope.addItem(scope, null, Icons.aboutItem, 3);
        }
        
        // The footer is added unconditionally, and as a Mapper callback invoke returns the unit
        // value.
        ItemListScope.addItem(scope, null, Icons.footer, 3);
        return UnitValue.INSTANCE;
    }
}
