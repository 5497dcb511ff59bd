package app.ui.handlers

import com.bumptech.glide.d
import com.whcy.healthstepmeter.R

/**
 * Reads the array from resources on every call, and nothing is cached here.
 */
object UserTipsProvider : () -> Array<String> {
    override fun invoke(): Array<String> {
        return d.y().getResources().getStringArray(R.array.user_tips_list)
    }
}
