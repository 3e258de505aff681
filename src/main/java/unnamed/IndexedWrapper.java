/*
 * Base for a TextRunSource that wraps exactly one child and reports a single run. Subclasses
 * supply getText, which equals, hashCode and toString combine with the child.
 */
package unnamed;

public abstract class IndexedWrapper implements TextRunSource {
    public final TextRunSource child;

    public IndexedWrapper(TextRunSource textRunSource) {
        this.child = textRunSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedWrapper)) {
            return false;
        }
        IndexedWrapper indexedWrapper = (IndexedWrapper) obj;
        // Because getText is part of equality, two wrappers of different subclasses still compare
        // equal when child and text match.
        return Checks.areEqual(this.child, indexedWrapper.child) && Checks.areEqual(getText(), indexedWrapper.getText());
    }

    @Override
    public final ViewTreeLifecycleOwners getBreakIterator() {
        return FixedSizeKey.second;
    }

    @Override
    public final int getLength() {
        // Always one run, whatever the child contains.
        return 1;
    }

    @Override
    public final String getRunText(int i) {
        // The run text is the index itself in decimal, so run 0 reads "0".
        return String.valueOf(i);
    }

    @Override
    public final TextRunSource getRun(int i) {
        // Only negative indices are rejected; any index of 0 or more returns the same child.
        if (i < 0) {
            throw new IllegalArgumentException((ProviderUtil.newBuilderWithInt("Illegal index ", i, ", ") + getText() + " expects only non-negative indices").toString());
        }
        return this.child;
    }

    public final int hashCode() {
        return getText().hashCode() + (this.child.hashCode() * 31);
    }

    public final String toString() {
        return getText() + "(" + this.child + ")";
    }
}
