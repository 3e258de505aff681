/*
 * Context element keyed by EmptyContextKey, shared through the single EMPTY instance.
 */
package unnamed;

public final class EmptyContextHolder extends ContextElementBase
{	
	public EmptyContextHolder(ContextKey context)
	{
		super(context);
	}

	public static final EmptyContextHolder EMPTY = new EmptyContextHolder(EmptyContextKey.INSTANCE);
}
