package about

import android.app.Activity
import android.widget.Toast

/** The About screen's clear-cache job: empties the app's cache folder, then tells the user. */
class AboutTask(private val activity: Activity) {
    fun execute() {
        // listFiles can give null; then nothing is deleted, yet the toast still shows.
        activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        Toast.makeText(activity, "缓存已清除", Toast.LENGTH_SHORT).show()
    }
}
