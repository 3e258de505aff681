package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class Fi {
    public static final List a = Collections.emptyList();

    private Fi() {
    }
}
