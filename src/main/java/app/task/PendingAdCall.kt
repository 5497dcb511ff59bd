package app.task

/** An ad call held back until job 1 of [TaskRunnable] dispatches it. */
class PendingAdCall(private val call: () -> Unit) {
    /**
     * Every dispatch runs the call again; nothing stops a second run.
     */
    fun dispatch() = call()
}
