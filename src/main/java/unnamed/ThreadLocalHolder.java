/*
 * Exposes DEFAULT_VALUE, which the static initializer sets to zero.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal();
    }
}
