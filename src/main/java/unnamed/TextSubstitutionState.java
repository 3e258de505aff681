/*
 * Mutable state for a text substitution: its key and text, whether the substitution is showing,
 * and an optional layout cache. equals and hashCode cover all four fields. Changing text, showing
 * or layoutCache while an instance sits in a hashed collection therefore breaks lookups.
 */
package unnamed;

public final class TextSubstitutionState
{
    public final String key;
    public String text;
    public boolean showing;
    public LayoutCache layoutCache;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSubstitutionState)) {
            return false;
        }
        final TextSubstitutionState textSubstitutionState = (TextSubstitutionState)o;
        return Checks.areEqual((Object)this.key, (Object)textSubstitutionState.key) && Checks.areEqual((Object)this.text, (Object)textSubstitutionState.text) && this.showing == textSubstitutionState.showing && Checks.areEqual((Object)this.layoutCache, (Object)textSubstitutionState.layoutCache);
    }

    @Override
    public final int hashCode() {
        // key and text are dereferenced here, so both must be non-null; a null layoutCache
        // contributes 0.
        final int hashCode = this.key.hashCode() * 31;
        final int combined = HashCodes.combine((this.text.hashCode() + hashCode) * 31, 31, this.showing);
        final LayoutCache layoutCache = this.layoutCache;
        int hashCode3;
        if (layoutCache == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = layoutCache.hashCode();
        }
        return combined + hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only layoutCache and the showing flag are printed; key and text are left out.
        sb.append("TextSubstitution(layoutCache=");
        sb.append(this.layoutCache);
        sb.append(", isShowingSubstitution=");
        sb.append(this.showing);
        sb.append(')');
        return sb.toString();
    }

    public TextSubstitutionState(final String key, final String text) {
        this.key = key;
        this.text = text;
        // A new state starts hidden and with no layout cache.
        this.showing = false;
        this.layoutCache = null;
    }
}
