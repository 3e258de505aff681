/*
 * One-argument function whose branch is picked by kind, with source holding the object that branch
 * reads or updates. The branches forward to a wrapped mapper, copy layer or shadow settings onto a
 * layer, collect a float, apply semantics, adjust a packed offset, or map a matrix to screen.
 * Others fail a pending call, react to a focused child, or, for any unlisted kind, apply a clamped
 * scroll delta.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.List;

public final class DelegatingFunction extends LambdaBase implements Mapper
{
    public final int kind;
    public final Object source;
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Built by the Mapper constructor: the argument is narrowed to a long and passed to
            // the wrapped mapper, whose result is returned.
            case 6: {
                return ((Mapper) (LambdaBase)this.source).invoke(((Number)o).longValue());
            }
            case 5: {
                final LayerProperties layer = (LayerProperties)o;
                final LayerModifierNode node = (LayerModifierNode)this.source;
                layer.setScaleX(node.scaleX);
                layer.setScaleY(node.scaleY);
                layer.setAlpha(node.alpha);
                layer.setShadowElevation(node.shadowElevation);
                // Changed properties are tracked as bits in changedFields.
                final float rotationZ = node.rotationZ;
                // rotationZ and cameraDistance are written directly. Their change bits are set
                // only when the value actually differs, so an unchanged value does not mark the
                // layer as modified.
                if (layer.rotationZ != rotationZ) {
                    layer.changedFields |= 0x400;
                    layer.rotationZ = rotationZ;
                }
                final float cameraDistance = node.cameraDistance;
                if (layer.cameraDistance != cameraDistance) {
                    layer.changedFields |= 0x800;
                    layer.cameraDistance = cameraDistance;
                }
                layer.setTransformOrigin(node.transformOrigin);
                layer.setShape(node.shape);
                layer.setClip(node.clip);
                layer.setAmbientShadowColor(node.ambientShadowColor);
                layer.setSpotShadowColor(node.spotShadowColor);
                return Unit.INSTANCE;
            }
            case 4: {
                final LayerProperties layer2 = (LayerProperties)o;
                final ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement)this.source;
                // The element's elevation is scaled by the layer density; for example, 4 at
                // density 2.5 gives a shadow elevation of 10.
                final float elevation = ShadowDefaults.elevation(shadowGraphicsLayerElement);
                layer2.setShadowElevation(layer2.layerDensity.getDensity() * elevation);
                layer2.setShape(shadowGraphicsLayerElement.getShape());
                layer2.setClip(shadowGraphicsLayerElement.getClip());
                layer2.setAmbientShadowColor(ShadowDefaults.ambientColor(shadowGraphicsLayerElement));
                layer2.setSpotShadowColor(ShadowDefaults.spotColor(shadowGraphicsLayerElement));
                return Unit.INSTANCE;
            }
            case 3: {
                ((List)o).add((Float)((ValueProvider)this.source).invoke());
                return true;
            }
            case 2: {
                SemanticsActions.apply((SemanticsTarget)o, ((SemanticsSource)this.source).value);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unpacks the offset, adjusts it with the adjuster's mode and limit, and returns
                // the result in a new box; the input box is only read.
                final long packed = ((OffsetBox)o).packed;
                final DeltaAdjuster adjuster = (DeltaAdjuster)this.source;
                return new OffsetBox(DeltaAdjuster.adjust(adjuster, adjuster.mode, packed, adjuster.limit));
            }
            case 8: {
                final float[] matrix = ((MatrixValue)o).values;
                final NodeCoordinates coordinates = (NodeCoordinates)this.source;
                // The matrix is transformed in place only while the coordinates are attached;
                // otherwise it is left as given.
                if (coordinates.isAttached()) {
                    ModifierCompose.requireOwner(coordinates).transformToScreen(coordinates, matrix);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Throwable t = (Throwable)o;
                final PendingCall call = (PendingCall)this.source;
                // Resumes the waiting caller with the error at most once: pending is cleared
                // afterwards, so a later failure finds null and does nothing.
                final ResumeHandle c = call.pending;
                if (c != null) {
                    c.resumeWithError(t);
                }
                call.pending = null;
                return Unit.INSTANCE;
            }
            case 0: {
                final NodeCoordinates coordinates2 = (NodeCoordinates)o;
                final ContentInViewState state = ((ScrollableNode)this.source).contentInView;
                // The focused child is always recorded. Scrolling starts only while trackingFocus
                // is set and the child has bounds that are not fully visible in the viewport.
                state.focusedChild = coordinates2;
                if (state.trackingFocus) {
                    final Rect2 bounds = state.focusedChildBounds();
                    if (bounds != null && !state.isFullyVisible(bounds, state.viewportSize)) {
                        state.pendingBringIntoView = true;
                        state.startScroll();
                    }
                }
                // Tracking is switched off on every call, so one focus change triggers at most one
                // bring-into-view.
                state.trackingFocus = false;
                return Unit.INSTANCE;
            }
            default: {
                // Clamps the delta so the value stays between 0 and maxValue, and returns the
                // amount consumed. At value 80 with max 100, a delta of 30 yields 20 and leaves
                // 100. At value 10, a delta of -25 yields -10 and leaves 0.
                final float floatValue = ((Number)o).floatValue();
                final BoundedScrollState state2 = (BoundedScrollState)this.source;
                final MutableFloatState value = state2.value;
                final float n2 = value.getFloatValue() + floatValue;
                final FloatState maxValue = state2.maxValue;
                float n3;
                if (n2 > maxValue.getFloatValue()) {
                    n3 = maxValue.getFloatValue() - value.getFloatValue();
                }
                else if (n2 < 0.0f) {
                    n3 = -value.getFloatValue();
                }
                else {
                    n3 = floatValue;
                }
                value.setFloatValue(value.getFloatValue() + n3);
                return n3;
            }
        }
    }
    
    /**
     * kind selects the branch in invoke, and each branch casts source to its own type, so kind and
     * source must match.
     */
    public DelegatingFunction(final Object source, final int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }
    
    public DelegatingFunction(final Mapper mapper) {
        super(1);
        this.kind = 6;
        this.source = (LambdaBase)mapper;
    }
}
