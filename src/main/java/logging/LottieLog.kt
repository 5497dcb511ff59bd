package logging

import android.util.Log

/** The animation loader's log. */
object LottieLog {
    @JvmStatic
    fun warn(message: String, error: Throwable?) {
        // The log tag is LOTTIE; with a null error, only the message is logged.
        Log.w("LOTTIE", message, error)
    }
}
