/*
 * Shows a platform magnifier at an offset combined from a supplied center and a derived center
 * offset, and reports the magnifier's size in dp through sizeCallback. onAttach starts observing
 * reads, opens updateChannel and launches MagnifierJobLambda, and each draw sends Unit into that
 * channel. updateCenter dismisses the magnifier when either offset is unspecified, and otherwise
 * creates it lazily and moves it. hostView and windowHost are looked up once and cached, and
 * onDetach dismisses the magnifier. Offsets are packed longs in which the pair of NaN floats means
 * unspecified.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class MagnifierNode extends ModifierNodeBase implements ObserverNode, GlobalPositionNode, CompositionLocalNode, PointerEventNode {
    public LambdaBase centerSupplier;
    public LambdaBase sizeCallback;
    public MagnifierFactory magnifierFactory;
    /**
     * Holds the combined offset last sent to the magnifier, or the unspecified value after a
     * dismiss.
     */
    public long currentOffset;
    public MagnifierHandle magnifier;
    public View hostView;
    public ScreenDensity windowHost;
    public State offsetState;
    public CancellableState updateChannel;
    /**
     * Last size reported, so sizeCallback fires only when the magnifier size changes.
     */
    public IntSizeUtils lastSize;
    /**
     * The never-equal policy makes every setInputEvent notify readers, even for an equal event.
     */
    public final MutableState inputState;

    public MagnifierNode(Mapper center, Mapper size, MagnifierFactory magnifierFactory) {
        this.centerSupplier = (LambdaBase) center;
        this.sizeCallback = (LambdaBase) size;
        this.magnifierFactory = magnifierFactory;
        this.inputState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        // packed pair of NaN floats marks an unspecified offset
        this.currentOffset = 0x7fc00000_7fc00000L;
    }

    @Override
    public void onAttach() {
        this.observeReads();
        this.updateChannel = SizeUtils.createChannel(0, 7, null);
        Checks.launch(this.getCoroutineScope(), null, new MagnifierJobLambda(this, null), 1);
    }

    @Override
    public void onDetach() {
        MagnifierHandle magnifier = this.magnifier;
        if (magnifier != null) {
            ((MagnifierHandleImpl) magnifier).dismiss();
        }
        this.magnifier = null;
    }

    /**
     * The derived state is created on the first call and reused after that.
     */
    public long getCenterOffset() {
        if (this.offsetState == null) {
            this.offsetState = SnapshotStateKt.derivedStateOf(new MagnifierLambda(this, 0));
        }
        State state = this.offsetState;
        return state != null ? ((PackedOffset) state.getValue()).packedValue : 0x7fc00000_7fc00000L;
    }

    @Override
    public void observeReads() {
        Brush2.observeReads(this, new MagnifierLambda(this, 2));
    }

    /**
     * Dismisses any existing magnifier first, so only one is ever shown, then reports the new
     * magnifier's size.
     */
    public void createMagnifier() {
        MagnifierHandle magnifier = this.magnifier;
        if (magnifier != null) {
            ((MagnifierHandleImpl) magnifier).dismiss();
        }
        View view = this.hostView;
        if (view == null) {
            view = SizeUtils.requireView(this);
        }
        this.hostView = view;
        ScreenDensity density = this.windowHost;
        if (density == null) {
            density = DrawUtil.requireLayoutNode(this).density;
        }
        this.windowHost = density;
        this.magnifier = this.magnifierFactory.create(view, density);
        this.updateSize();
    }

    @Override
    public void onPointerInput(PointerScope pointerScope) {
        pointerScope.set(PointerKey.KEY, new MagnifierLambda(this, 1));
    }

    public void updateCenter() {
        ScreenDensity density = this.windowHost;
        if (density == null) {
            density = DrawUtil.requireLayoutNode(this).density;
            this.windowHost = density;
        }
        long center = ((PackedOffset) ((Mapper) this.centerSupplier).invoke(density)).packedValue;
        // Masking clears both sign bits before the compare. Example: a center of
        // 0xffc00000_7fc00000 masks to 0x7fc00000_7fc00000 and counts as unspecified.
        if ((0x7fffffff7fffffffL & center) == 0x7fc00000_7fc00000L || (0x7fffffff7fffffffL & this.getCenterOffset()) == 0x7fc00000_7fc00000L) {
            this.currentOffset = 0x7fc00000_7fc00000L;
            MagnifierHandle magnifier = this.magnifier;
            if (magnifier != null) {
                ((MagnifierHandleImpl) magnifier).dismiss();
            }
        } else {
            long centerOffset = this.getCenterOffset();
            // Combines the two offsets with PackedOffset.plus; the magnifier is created here on
            // first use.
            this.currentOffset = PackedOffset.plus(centerOffset, center);
            if (this.magnifier == null) {
                this.createMagnifier();
            }
            MagnifierHandle magnifier = this.magnifier;
            if (magnifier != null) {
                long anchoredOffset = this.currentOffset;
                // The second position is passed as unspecified.
                magnifier.update(anchoredOffset, 0x7fc00000_7fc00000L);
            }
            this.updateSize();
        }
    }

    public void updateSize() {
        MagnifierHandle magnifier = this.magnifier;
        if (magnifier != null) {
            ScreenDensity density = this.windowHost;
            if (density != null) {
                MagnifierHandleImpl magnifierHandleImpl = (MagnifierHandleImpl) magnifier;
                long currentSize = magnifierHandleImpl.getSize();
                IntSizeUtils lastSizeVal = this.lastSize;
                // If the packed size equals the last reported one, no callback runs.
                if (lastSizeVal == null || currentSize != lastSizeVal.packedSize) {
                    Mapper cb = (Mapper) this.sizeCallback;
                    long pxSize = magnifierHandleImpl.getSize();
                    long dpSize = density.toDpSize(SizeUtils.toSize(pxSize));
                    cb.invoke(new SizeValue(dpSize));
                    this.lastSize = new IntSizeUtils(magnifierHandleImpl.getSize());
                }
            }
        }
    }

    @Override
    public void onDrawContent(ContentDrawer drawScope) {
        drawScope.drawContent();
        {
            EventHandler ch = this.updateChannel;
            // Stays null until onAttach, so draws before attachment send nothing.
            if (ch != null) {
                ch.processValue(UnitValue.VALUE);
            }
        }
    }

    @Override
    public void setInputEvent(InputEvent inputevent) {
        this.inputState.setValue(inputevent);
    }
}
