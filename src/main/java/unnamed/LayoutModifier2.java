/*
 * Layout modifier node whose measure step calls a stored three-argument function, boxing the
 * packed constraints long into PackedConstraints and casting the returned object to LayoutResult.
 */
package unnamed;

public final class LayoutModifier2 extends ModifierNodeBase implements MeasuringNode {
    public ComposableFunction3 measureBlock;

    @Override
    public final LayoutResult measure(MeasureContext measureContext, MeasureConstraints measureConstraints, long constraints) {
        return (LayoutResult) this.measureBlock.invoke(measureContext, measureConstraints, new PackedConstraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
