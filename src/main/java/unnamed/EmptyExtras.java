/*
 * One shared instance of empty creation extras.
 */
package unnamed;

/** No creation extras (CreationExtras.Empty). */
public final class EmptyExtras extends ExtrasRef {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    @Override
    public <T> T get(androidx.lifecycle.viewmodel.CreationExtras.Key<T> key) {
        // Every lookup misses, so factories get null for any key.
        return null;
    }
}
