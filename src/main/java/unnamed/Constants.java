/*
 * Shares a single DefaultValue(0) instance as DEFAULT.
 */
package unnamed;

public abstract class Constants {
    public static final DefaultValue DEFAULT = new DefaultValue(0);
}
