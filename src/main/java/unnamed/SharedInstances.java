/*
 * Two static instances created once when the class loads and shared by every caller.
 */
package unnamed;

public abstract class SharedInstances {
    public static final m5 secondaryPool = new m5(2);
    public static final ReferenceHolder primaryPool = new ReferenceHolder(19);
}
