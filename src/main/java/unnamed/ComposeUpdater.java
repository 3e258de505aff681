package unnamed;

import java.util.Comparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One of Compose's small two-argument node operations ({@link ComposeNodeFactories.Setter}): a
 * property setter of a layout node (invoke(node, value)) or an ordering of semantics nodes
 * (compare). Also holds the shared instances the copied code reads.
 */
public interface ComposeUpdater extends Function2<Object, Object, Unit>, Comparator<Object> {

    /** Orders semantics nodes by their traversal index (SemanticsProperties.TraversalIndex). */
    ComposeUpdater DEFAULT = new ComposeNodeFactories.Setter(ComposeNodeFactories.Setter.TRAVERSAL_ORDER);

    /** The alignment of a spaced arrangement that packs children at the start (Alignment.Start). */
    androidx.compose.ui.Alignment.Horizontal instance = androidx.compose.ui.Alignment.Companion.getStart();

    /** Creates the path measure a trimmed vector path reads its length and segments from. */
    Function0<Object> pathMeasureFactory = new ComposeNodeFactories.Factory(ComposeNodeFactories.Factory.PATH_MEASURE);
}
