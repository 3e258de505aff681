package unnamed;

import kotlin.jvm.functions.Function0;

/** The factory of a new layout node (ComposeUiNode.Constructor), as the north rose names it. */
public interface NodeConstructor extends Function0<Object> {
}
