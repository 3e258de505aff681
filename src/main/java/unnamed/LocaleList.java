package unnamed;

import java.util.List;

/** An ordered list of {@link LocaleKey}s. */
public final class LocaleList {
    public final List locales;

    public LocaleList(List locales) {
        // Stored as given, with no copy and no check; the order is the list's own.
        this.locales = locales;
    }
}
