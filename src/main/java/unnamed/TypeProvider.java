/*
 * A DeclarationContainer that also reports a Class through getType.
 */
package unnamed;

public interface TypeProvider extends DeclarationContainer {
    Class getType();
}
