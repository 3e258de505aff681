package unnamed;

/** A configuration bound to its source: the current configuration (empty at first) and the source. */
public final class ConfigBinding {
    /**
     * Not final: the configuration may be replaced while the source stays fixed.
     */
    public Object config;
    public final ConfigSource source;

    public ConfigBinding(Object config, ConfigSource source) {
        this.config = config;
        this.source = source;
    }
}
