package unnamed;

import kotlin.reflect.KClass;

/** A Kotlin class reference. */
public interface ClassRef extends KClass {
}
