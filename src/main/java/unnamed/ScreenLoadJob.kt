/*
 * Builds callback objects around lazyState, packs them with DEFAULT mode and fresh ScreenEvents
 * into a LoadRequest, and passes it to Runner.launchScreen once; the job finishes when that call
 * returns.
 */
package unnamed

/** Runs the screen's load handling on [viewModel], with callbacks bound to [lazyState]. */
class ScreenLoadJob(val viewModel: ScreenViewModel, val lazyState: LazyState) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        val step = ScreenStep(this.lazyState, 0)
        val target = ScreenTarget(this.lazyState, 0)
        val target1 = ScreenTarget(this.lazyState, 1)
        val query = ScreenQuery(this.lazyState, 11)
        val tick = ScreenTick(step, 2)
        val loader = ScreenLoader(target, 10)
        val mode = LoadMode.DEFAULT
        val events = ScreenEvents()
        Runner.launchScreen(viewModel, LoadRequest(mode, events, null, tick, query, target1, loader, null))
    }
}
