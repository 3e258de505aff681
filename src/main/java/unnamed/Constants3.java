/*
 * Holds one LambdaHolder, built once at class load from FactoryInvoker.DjFactory.
 */
package unnamed;

public abstract class Constants3 {
    public static final LambdaHolder function = new LambdaHolder(FactoryInvoker.DjFactory);
}
