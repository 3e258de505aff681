package unnamed;

/** The shrinker's ComposeUiNode holder: o is its companion, read before a node is emitted. */
public final class mc {
    public static final mc o = new mc();

    private mc() {
    }
}
