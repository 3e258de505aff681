package unnamed;

/** How a lazy value guards its first computation (Kotlin's LazyThreadSafetyMode, by name). */
public enum LazyMode {
    /**
     * The names match Kotlin's LazyThreadSafetyMode, so valueOf by name converts between the two.
     */
    SYNCHRONIZED, PUBLICATION, NONE
}
