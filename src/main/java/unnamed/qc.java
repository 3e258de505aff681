package unnamed;

/** The shrinker's name of the layout node factory (ComposeUiNode.Constructor). */
public interface qc extends NodeFactory {
}
