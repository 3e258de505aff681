/*
 * Reads BouncyCastle's private EC attribute map once, by reflection, when this class initialises.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Map;
import org.bouncycastle.jcajce.provider.asymmetric.EC;

/** BouncyCastle's shared EC algorithm attributes (EC.generalEcAttributes, private to the provider). */
public final class EcAttributes {
    public static final Map<String, String> GENERAL = read();

    private EcAttributes() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> read() {
        try {
            // field.get(null) reads it as a static field.
            Field field = EC.class.getDeclaredField("generalEcAttributes");
            field.setAccessible(true);
            return (Map<String, String>) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails class initialisation instead of leaving GENERAL null.
            throw new IllegalStateException(e);
        }
    }
}
