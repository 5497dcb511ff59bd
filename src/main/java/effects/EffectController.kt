package effects

/** Runs a view's effects; jobs 15 and 16 of app.task.TaskRunnable act on it. */
class EffectController
