/*
 * Offers a shared DEFAULT scope built on ScopeSource.INSTANCE, plus a constructor that takes any
 * parent.
 */
package unnamed;

public final class DefaultScope extends ScopeBase {
    public static final DefaultScope DEFAULT = new DefaultScope(ScopeSource.INSTANCE);

    public DefaultScope(ScopeParent scopeParent) {
        super(scopeParent);
    }
}
