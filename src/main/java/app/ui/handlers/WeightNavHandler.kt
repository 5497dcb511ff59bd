package app.ui.handlers

import android.view.View
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity

/** The weight screen's buttons, chosen by kind: 0 back, 1 edit height, 2 add a weight record. */
class WeightNavHandler(private val activity: WeightRecordActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 0 and 1 opens the weight dialog. The boolean picks height (true) or
        // weight (false).
        when (kind) {
            0 -> activity.finish()
            1 -> WeightRecordActivity.showInputDialog(activity, true, "修改身高")
            else -> WeightRecordActivity.showInputDialog(activity, false, "记录体重")
        }
    }
}
