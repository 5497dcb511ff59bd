package refs

import java.lang.ref.ReferenceQueue
import java.util.Collections

/**
 * Keeps [tracked] references and forgets each once it is enqueued on [referenceQueue]; job 12 of
 * app.task.TaskRunnable is the loop that waits for them.
 */
class ReferenceCleaner {
    val referenceQueue = ReferenceQueue<Any>()
    /**
     * This is a synchronized set, since additions and cleanup may come from different threads.
     */
    val tracked: MutableSet<TrackedReference> = Collections.synchronizedSet(HashSet())

    fun cleanup(reference: TrackedReference) {
        // The reference is removed from the set before it is cleared.
        tracked.remove(reference)
        reference.clear()
    }
}
