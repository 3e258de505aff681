package unnamed;

import kotlin.Unit;

/** The Unit a lambda body returns when it has nothing to return (kotlin.Unit). */
public final class UnitResult {
    /**
     * The very kotlin.Unit object, so identity checks against Unit hold.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
