package unnamed;

import kotlin.jvm.functions.Function0;

/** A function without arguments (a click handler, a factory, a deferred read). */
public interface EpochClock extends Function0<Object> {
}
