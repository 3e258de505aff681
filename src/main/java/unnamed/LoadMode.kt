package unnamed

/** How a screen loads. */
enum class LoadMode {
    /**
     * The only constant, so every LoadMode value is DEFAULT.
     */
    DEFAULT
}
