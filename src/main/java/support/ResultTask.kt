package support

/**
 * A task whose result, once set, is delivered by job 8 of app.task.TaskRunnable: the value to
 * each success listener, or the exception to each failure listener.
 */
class ResultTask {
    /** A finished task's outcome: a value, or the exception it failed with. */
    class TaskResult(val value: Any?, val exception: Throwable?)

    fun interface ResultListener {
        fun onResult(result: Any?)
    }

    /**
     * Volatile so a result set on one thread is seen by the delivery job running on another.
     */
    @Volatile
    var taskResult: TaskResult? = null
    /**
     * Linked sets keep listeners in the order added and ignore a second add of the same instance.
     */
    val successListeners = LinkedHashSet<ResultListener>()
    val failureListeners = LinkedHashSet<ResultListener>()
}
