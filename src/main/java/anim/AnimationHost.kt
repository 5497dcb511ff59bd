package anim

/** What job 23 of app.task.TaskRunnable expects its target to be. */
interface AnimationHost
