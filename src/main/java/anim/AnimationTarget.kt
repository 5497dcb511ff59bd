package anim

/** A target that an animation is held for weakly (job 24 of app.task.TaskRunnable). */
interface AnimationTarget
