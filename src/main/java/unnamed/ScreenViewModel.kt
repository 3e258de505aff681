package unnamed

/** Runs a screen's load requests. */
interface ScreenViewModel {
    /**
     * Takes one request per call; nothing is returned to the caller.
     */
    fun load(request: LoadRequest)
}
