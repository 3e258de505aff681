/*
 * A Holder that only keeps the HolderSource it is given.
 */
package unnamed;

public final class DelegatingHolder implements Holder {
    public final HolderSource holder;

    public DelegatingHolder(HolderSource provider) {
        this.holder = provider;
    }

}
