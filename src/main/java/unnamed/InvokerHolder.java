/*
 * Wraps a single two-argument compose function in a final field set at construction.
 */
package unnamed;

public final class InvokerHolder {
    public final ComposeFunction2 invoker;

    public InvokerHolder(ComposeFunction2 composeFunction2) {
        this.invoker = composeFunction2;
    }
}
