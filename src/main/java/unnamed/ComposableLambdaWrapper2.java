/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. kind, fixed by the constructor used, picks the call: 0 runs
 * CoroutineRunner.sessionContent and 1 runs Checks.lazyListLayout. content and arg1 to arg5 are
 * untyped slots whose meaning depends on kind, so each branch casts them back to the types its
 * constructor stored there. A wrong kind for the stored values would fail with a
 * ClassCastException at the first cast.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper2 extends LambdaBase implements ComposeFunction2 {
    /**
     * 0 for the session-content constructor, 1 for the lazy-list constructor; invoke treats any
     * value other than 0 like 1.
     */
    public final int kind;

    public final Object content;

    public final LayoutModifier modifier;

    public final boolean enabled;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final ContentScope scope;

    public final Object arg5;

    /**
     * Flags captured at creation; they are not passed on as they stand, because invoke sets bit 0
     * on them first.
     */
    public final int changed;

    /**
     * Second flags word, passed on unchanged in both branches.
     */
    public final int changed1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                EpochClock adapterFactory = (EpochClock) this.content;
                Resettable state = (Resettable) this.arg1;
                CallbackSet callbacks = (CallbackSet) this.arg2;
                SessionContext sessionContext = (SessionContext) this.arg3;
                ActiveTag activeTag = (ActiveTag) this.arg4;
                ComposableFunction3 layerProvider = (ComposableFunction3) this.arg5;
                // Bit 0 is set on the captured flags, and the result is normalised by
                // RecomposeScopeImplKt.updateChangedFlags before the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedInstance = this.changed1;
                CoroutineRunner.sessionContent(adapterFactory, this.modifier, this.enabled, state, callbacks, sessionContext, activeTag, this.scope, layerProvider, composer, updateChangedFlags, changedInstance);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ListHolder content = (ListHolder) this.content;
                BoundsInfo beyondBoundsInfo = (BoundsInfo) this.arg1;
                FloatAlignment1D isHorizontal = (FloatAlignment1D) this.arg2;
                FocusRestorer placementRestoreFocus = (FocusRestorer) this.arg3;
                LayoutInfoWriter writeLayoutInfo = (LayoutInfoWriter) this.arg4;
                Mapper submitTransactionCallback = (Mapper) this.arg5;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedInstance2 = this.changed1;
                Checks.lazyListLayout(this.modifier, content, this.scope, beyondBoundsInfo, isHorizontal, placementRestoreFocus, this.enabled, writeLayoutInfo, submitTransactionCallback, composer2, updateChangedFlags2, changedInstance2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Lazy-list form: kind 1, with the list content in content and the bounds info, alignment,
     * focus restorer, layout-info writer and mapper in arg1 to arg5.
     */
    public ComposableLambdaWrapper2(LayoutModifier modifier, ListHolder content, ContentScope scope, BoundsInfo beyondBoundsInfo, FloatAlignment1D isHorizontal, FocusRestorer placementRestoreFocus, boolean enabled, LayoutInfoWriter writeLayoutInfo, Mapper submitTransactionCallback, int changed, int changed1) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.scope = scope;
        this.arg1 = beyondBoundsInfo;
        this.arg2 = isHorizontal;
        this.arg3 = placementRestoreFocus;
        this.enabled = enabled;
        this.arg4 = writeLayoutInfo;
        this.arg5 = submitTransactionCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Session form: kind 0, with the clock in content and the state, callbacks, session context,
     * tag and layer provider in arg1 to arg5.
     */
    public ComposableLambdaWrapper2(EpochClock adapterFactory, LayoutModifier modifier, boolean enabled, Resettable state, CallbackSet callbacks, SessionContext sessionContext, ActiveTag activeTag, ContentScope scope, ComposableFunction3 layerProvider, int changed, int changed1) {
        super(2);
        this.kind = 0;
        this.content = adapterFactory;
        this.modifier = modifier;
        this.enabled = enabled;
        this.arg1 = state;
        this.arg2 = callbacks;
        this.arg3 = sessionContext;
        this.arg4 = activeTag;
        this.scope = scope;
        this.arg5 = layerProvider;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
