/*
 * Singleton DispatcherSource whose getDispatcher always returns the shared
 * BasicTextRunSource.SHARED.
 */
package unnamed;

public final class DispatcherProvider implements DispatcherSource {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    public static final BasicTextRunSource dispatcher = BasicTextRunSource.SHARED;

    @Override
    public final TextRunSource getDispatcher() {
        return dispatcher;
    }
}
