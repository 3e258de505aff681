@file:JvmName("HelpersExt")

package unnamed

/** Waits until the handle's job has finished (Job.join); these handles come from [Helpers.launch]. */
suspend fun TaskHandle.awaitCancellation() = (this as Helpers.JobTask).job.join()

/** The box's int, under the name kotlin's IntRef gives it. */
var IntWrapper.element: Int
    get() = value
    set(element) {
        // Writes straight through to value, so reads and writes share one int.
        value = element
    }
