package unnamed

/** Starts a screen's load handling. */
object Runner {
    /**
     * JvmStatic lets Java call Runner.launchScreen without going through INSTANCE.
     */
    @JvmStatic
    fun launchScreen(viewModel: ScreenViewModel, request: LoadRequest) = viewModel.load(request)
}
