/*
 * Builds view models from a class: create turns the class reference into a Java class and passes
 * it to createWithExtras. In this class createWithExtras ignores the extras and delegates to
 * createInstance, which subclasses may override.
 */
package unnamed;

public class DefaultViewModelFactory implements ModelFactory
{
    public static DefaultViewModelFactory instance;
    
    @Override
    public final ViewModelBase create(final ClassRef modelClass, final ModelExtras extras) {
        return this.createWithExtras(ClassRefs.toJavaClass(modelClass), extras);
    }
    
    @Override
    public ViewModelBase createInstance(final Class clazz) {
        return ModelInstantiator.newInstance(clazz);
    }
    
    @Override
    public ViewModelBase createWithExtras(final Class clazz, final ModelExtras extras) {
        return this.createInstance(clazz);
    }
}
