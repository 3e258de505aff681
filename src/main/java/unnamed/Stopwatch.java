package unnamed;

import java.util.HashMap;

/** Lists by semantics node id (the traversal-group children of each group node). */
public class Stopwatch extends HashMap<Integer, Object> {
}
