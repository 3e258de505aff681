/*
 * Singleton provider whose source calls all go through one shared TextRunCache.
 */
package unnamed;

public final class SharedProvider implements TextRunProvider {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final TextRunCache cache = new TextRunCache();

    @Override
    public final TextRunSource source() {
        return cache.source();
    }
}
