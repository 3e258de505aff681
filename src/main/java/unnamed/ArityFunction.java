/*
 * Marks a function object that can report how many arguments it takes.
 */
package unnamed;

public interface ArityFunction extends FunctionMarker {
    int getArity();
}
