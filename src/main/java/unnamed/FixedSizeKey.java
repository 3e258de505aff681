/*
 * Provides four shared FixedSizeKey instances, all built with the argument 5 but as four separate
 * objects.
 */
package unnamed;

public final class FixedSizeKey extends SizeKeyBase
{
    public static final FixedSizeKey first;
    public static final FixedSizeKey second;
    public static final FixedSizeKey third;
    public static final FixedSizeKey fourth;
    
    static {
        first = new FixedSizeKey(5);
        second = new FixedSizeKey(5);
        third = new FixedSizeKey(5);
        fourth = new FixedSizeKey(5);
    }
    
    public FixedSizeKey(final int n) {
        super(n);
    }
}
