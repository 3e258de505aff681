/*
 * Declares a single no-argument dispose method with no return value.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
