package unnamed

/**
 * The Overpass mirror addresses OverpassApi sends to. Each is the real address unless the system
 * property [MAIN_PROPERTY] or [SECOND_PROPERTY] names another one (a local Overpass stand-in for
 * tries and tests, e.g. stubs/overpass).
 */
object OverpassMirrors {
    /**
     * A blank property counts as unset and gives the default. The property is read on every call,
     * so setting it later still takes effect.
     */
    const val MAIN_PROPERTY = "fentatro.overpass.main"
    const val SECOND_PROPERTY = "fentatro.overpass.second"

    /** The real main mirror (GET first, then the final POST). */
    const val MAIN_URL = "https://overpass-api.de/api/interpreter"

    /** The real second mirror (GET). */
    const val SECOND_URL = "https://overpass.private.coffee/api/interpreter"

    /** The main mirror: [default], or the address set in [MAIN_PROPERTY]. */
    @JvmStatic
    fun main(default: String): String = System.getProperty(MAIN_PROPERTY)?.takeIf { it.isNotBlank() } ?: default

    /** The second mirror: [default], or the address set in [SECOND_PROPERTY]. */
    @JvmStatic
    fun second(default: String): String = System.getProperty(SECOND_PROPERTY)?.takeIf { it.isNotBlank() } ?: default
}
