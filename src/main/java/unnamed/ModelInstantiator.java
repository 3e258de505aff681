/*
 * Creates a view model through its class's declared no-argument constructor, turning each
 * reflective failure into a RuntimeException that names the class and keeps the cause.
 */
package unnamed;

/** Makes a view model through its no-argument constructor (ViewModelProvider.NewInstanceFactory). */
public final class ModelInstantiator {
    private ModelInstantiator() {
    }

    public static ViewModelBase newInstance(Class modelClass) {
        try {
            // getDeclaredConstructor also finds a non-public constructor, but without
            // setAccessible calling it throws IllegalAccessException; a class that is not a
            // ViewModelBase fails the cast with an unwrapped ClassCastException.
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
