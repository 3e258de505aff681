package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier node that runs coroutines in its own scope while attached. */
public abstract class CoroutineNode extends Modifier.Node {
}
