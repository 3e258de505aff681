/*
 * Pairs a listener with a tag as a lookup key: two keys match only when they hold the same
 * listener object and equal tags, and the hash follows that identity rule.
 */
package unnamed;

import java.util.Objects;

/** A listener and its tag, the key of a listener holder (ListenerHolder.ListenerKey). */
public final class TaggedValue {
    public final Object listener;
    public final String tag;

    public TaggedValue(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaggedValue && ((TaggedValue) other).listener == this.listener
                && ((TaggedValue) other).tag.equals(this.tag);
    }

    @Override
    public int hashCode() {
        // The identity hash matches the reference comparison in equals, and the tag must not be
        // null.
        return System.identityHashCode(this.listener) * 31 + this.tag.hashCode();
    }
}
