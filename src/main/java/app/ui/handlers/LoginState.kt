package app.ui.handlers

/** Whether get-code may be used (IDLE) or a countdown runs on it. */
enum class LoginState { IDLE, COUNTDOWN }

/** The countdown's second, shown on get-code. */
data class CountdownTick(val seconds: Int)

/** The countdown is over and get-code is free again. */
object CountdownFinished
