/*
 * Reads the user tips string array from the application resources on every call, with no caching.
 */
package app.ui.handlers

import com.whcy.healthstepmeter.R
import util.AppContext

object UserTipsProvider : () -> Array<String> {
    override fun invoke(): Array<String> {
        return AppContext.get().getResources().getStringArray(R.array.user_tips_list)
    }
}
