/*
 * Adapts one StateSource into both a color provider and an action provider. getColor reads the
 * source's current value as a Clock and returns its value field, while getAction returns the
 * source itself.
 */
package unnamed;

public final class ColorSupplierWrapper implements ColorValueProvider, ActionProvider {
    public final StateSource source;

    public ColorSupplierWrapper(StateSource source) {
        this.source = source;
    }

    @Override
    public final long getColor() {
        return ((Clock) source.get()).value;
    }

    @Override
    public final Action getAction() {
        return source;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to an object implementing both interfaces whose getAction equals this source;
        // hashCode also uses only the source.
        if (!(o instanceof ColorValueProvider) || !(o instanceof ActionProvider)) return false;
        return source.equals(((ActionProvider) o).getAction());
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
