/*
 * Zero-argument getter that reads from holder.target. Kinds 0 and 1 return its coordinates and
 * every other kind returns its layoutInfo. The field is read on each call, so later changes to the
 * target are seen.
 */
package unnamed;

public final class FieldGetterFunction extends LambdaBase implements EpochClock
{
    public final int kind;
    public final LayoutInfoHolder holder;
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                return this.holder.target.layoutInfo;
            }
            case 1:
            case 0: {
                return this.holder.target.coordinates;
            }
            default: {
                return this.holder.target.layoutInfo;
            }
        }
    }
    
    public FieldGetterFunction(final LayoutInfoHolder holder, final int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }
}
