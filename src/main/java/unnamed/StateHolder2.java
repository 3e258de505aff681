/*
 * Modifier node whose createState returns the same shared DEFAULT holder on every call.
 */
package unnamed;

public final class StateHolder2 extends ModifierNodeBase implements StateProvider {

    public static final ModifierHolder DEFAULT = new ModifierHolder(24);

    public boolean dirty;

    @Override
    public final Object createState() {
        return DEFAULT;
    }
}
