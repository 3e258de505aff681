package unnamed;

/** A location fix of this phone, as the status sheet's "pin my spot" needs one (E7 degrees). */
public interface LocationFix {
    /**
     * E7 degrees: one unit is 1e-7 degree, e.g. 12.5 degrees is 125000000.
     */
    int x();

    int y();
}
