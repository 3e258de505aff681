package unnamed;

/** Where a bound configuration comes from. */
public interface ConfigSource {
}
