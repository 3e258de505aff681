/*
 * Combines EventHandler and ContextElement, with RegistryKey.INSTANCE as the shared DEFAULT key.
 */
package unnamed;

public interface Registry extends EventHandler, ContextElement
{
	RegistryKey DEFAULT = RegistryKey.INSTANCE;
}
