/*
 * Modifier node that switches a focus target while a matching pointer interaction is active and
 * hands it back when it ends. onPointerEvent sets the pending flag on event type 4 and cascades,
 * and clears it on type 5; cancel and detach also clear it. The target is resolved through a
 * search of ancestors, where an ancestor's target wins over this node's own, and subclasses
 * receive it in onTargetChanged. getTouchBounds turns the optional bounds into pixels.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public abstract class FocusChangeNode extends ModifierNodeBase implements FocusAncestor, FocusListener, FocusModifier {
    /**
     * Set while an interaction is active; clearPending acts only when it is set, so repeated ends,
     * cancels and detaches after the first do nothing.
     */
    public boolean pending;
    /**
     * Given in density units and converted in getTouchBounds; null yields IntRect.EMPTY.
     */
    public FocusBounds bounds;
    public FocusTarget target;

    public FocusChangeNode(FocusTarget focusTarget, FocusBounds focusBounds) {
        this.bounds = focusBounds;
        this.target = focusTarget;
    }

    public final void applyParentTarget() {
        ValueBox valueBox = new ValueBox();
        // ParentVisitor leaves a node in the box; its target is used, and this node's own target
        // is the fallback when no node is found or it has no target.
        ChipComposable.visitAncestorsIf(this, new ParentVisitor(valueBox, 16));
        FocusChangeNode focusChangeNode = (FocusChangeNode) valueBox.value;
        FocusTarget focusTarget;
        if (focusChangeNode == null || (focusTarget = focusChangeNode.target) == null) {
            focusTarget = this.target;
        }
        onTargetChanged(focusTarget);
    }

    @Override
    public final void onCancelPointerInput() {
        clearPending();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, Pass pass, long j) {
        // Only the Main pass reacts, and the first change whose type matches ends the scan, so one
        // event triggers at most one transition.
        if (pass == Pass.Main) {
            Object list = pointerEvent.changes;
            int size = ((Collection) list).size();
            for (int i = 0; i < size; i++) {
                if (matchesEvent(((PointerInputChange) ((List) list).get(i)).type)) {
                    int i2 = pointerEvent.type;
                    // Type 4 starts an interaction and type 5 ends it; other event types leave the
                    // state unchanged.
                    if (i2 == 4) {
                        this.pending = true;
                        updateFocusCascade();
                    } else if (i2 == 5) {
                        clearPending();
                    }
                    return;
                }
            }
        }
    }

    public abstract boolean matchesEvent(int i);

    @Override
    public final void onDetach() {
        clearPending();
    }

    public abstract void onTargetChanged(FocusState focusState);

    @Override
    public final long getTouchBounds() {
        FocusBounds focusBounds = this.bounds;
        if (focusBounds == null) {
            return IntRect.EMPTY;
        }
        // The conversion uses the density of the layout node this modifier is attached to.
        Density density = DrawUtil.nodeOf(this).density;
        int i = IntRect.stable;
        return RectPacking.pack(density.toPx(focusBounds.left), density.toPx(focusBounds.top), density.toPx(focusBounds.right), density.toPx(focusBounds.bottom));
    }

    public final void clearPending() {
        if (this.pending) {
            this.pending = false;
            // A detached node only resets the flag; an attached one hands control back: the found
            // node re-applies its own resolved target, otherwise subclasses get null.
            if (isAttached) {
                ValueBox valueBox = new ValueBox();
                ChipComposable.visitAncestorsIf(this, new NodeFinder(valueBox, 3));
                FocusChangeNode focusChangeNode = (FocusChangeNode) valueBox.value;
                Unit unit2 = null;
                if (focusChangeNode != null) {
                    focusChangeNode.applyParentTarget();
                    unit2 = Unit.INSTANCE;
                }
                if (unit2 == null) {
                    onTargetChanged(null);
                }
            }
        }
    }

    public final void updateFocusCascade() {
        BooleanRef e = new BooleanRef();
        // The flag starts true and FlagVisitor may clear it during the subtree walk; only if it
        // stays true does this node apply the target.
        e.value = true;
        ChipComposable.visitSubtreeIf(this, new FlagVisitor(e, 2));
        if (e.value) {
            applyParentTarget();
        }
    }
}
