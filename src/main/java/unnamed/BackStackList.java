package unnamed;

import java.util.ArrayList;

/** A back stack of the app's navigation copy (kotlin's ArrayDeque of entries), oldest first. */
@SuppressWarnings("rawtypes")
public final class BackStackList extends ArrayList {
}
