package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Uses the full reflection factory when it can be loaded and falls back to the basic one
 * otherwise.
 */
public abstract class ReflectionHolder {
    public static final ReflectionFactory REFLECTION;

    public static ClassReference kotlinClass(Class klass) {
        REFLECTION.getClass();
        return new ClassReference(klass);
    }

    static {
        ReflectionFactory reflectionFactory;
        try {
            Object instance = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            // A loaded class of the wrong type is treated as missing.
            reflectionFactory = instance instanceof ReflectionFactory ? (ReflectionFactory) instance : null;
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {
            reflectionFactory = null;
        }
        REFLECTION = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }
}
