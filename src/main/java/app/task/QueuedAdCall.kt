package app.task

/** An ad call waiting in a queue until job 2 of [TaskRunnable] fires it. */
class QueuedAdCall(private val call: () -> Unit) {
    /**
     * Every fire runs the call again; firing twice runs it twice.
     */
    fun fire() = call()
}
