package unnamed;

import kotlin.jvm.functions.Function0;

/** The factory of a new layout node (ComposeUiNode.Constructor) that the composer calls. */
public interface NodeFactory extends Function0<Object> {
}
