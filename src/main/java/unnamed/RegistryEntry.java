package unnamed;

/** One registration of an {@link EntryRegistry}. */
public interface RegistryEntry {
}
