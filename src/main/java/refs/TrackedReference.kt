package refs

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** A weak reference that [ReferenceCleaner] tracks until its referent is gone. */
class TrackedReference(referent: Any, queue: ReferenceQueue<Any>) : WeakReference<Any>(referent, queue)
