/*
 * Holds one shared ArrangementSpec built once from the value 1.
 */
package unnamed;

public abstract class ArrangementConstants
{
    public static final ArrangementSpec DEFAULT_SPACING = new ArrangementSpec(1);
}
