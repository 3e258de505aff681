/*
 * Maps a Kotlin class reference to its Java Class through the Kotlin runtime.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class reference helpers. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static Class toJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
