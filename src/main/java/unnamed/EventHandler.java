/*
 * Contract for handling a value, either with a CallContext or on its own.
 */
package unnamed;

public interface EventHandler
{
	abstract Object handleWithContext(CallContext context, Object value);
	abstract Object processValue(Object value);
}
