package unnamed;

/** The shrinker's name of a layout node's property setter (ComposeUiNode's Set... functions). */
public interface Q1 extends NodeSetter {
}
