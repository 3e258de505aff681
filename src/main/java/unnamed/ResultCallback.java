/*
 * Single-method listener that receives a CallbackEvent.
 */
package unnamed;

public interface ResultCallback
{
    void onEvent(final CallbackEvent event);
}
