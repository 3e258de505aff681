/*
 * Modifier node whose resolve returns the node itself for every key.
 */
package unnamed;

public final class SelfNode extends ModifierNodeBase implements Resolver {
    public String label;

    @Override
    public final Object resolve(Object key) {
        return this;
    }
}
