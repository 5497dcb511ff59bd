/*
 * Turns a case id into a no-argument action on the user fragment, such as the two callbacks of the
 * logoff confirmation. Ids 0 and 5 start the BMI screen, and 1, 2 and 6 open the water, medicine
 * or weight screens. Ids 3 and 7 launch a logoff coroutine in the fragment's lifecycle scope, 4
 * refreshes the view model and any other id starts ActivityHelper.
 */
package app.ui.handlers

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.hncj.android.tools.bmi.BMILibActivity
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity
import com.dalbenix.nhealthywalk.ui.clock.WaterRemindActivity
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import helper.ActivityHelper
import kotlinx.coroutines.launch

class UserFragmentTask(
    private val fragment: UserFragment,
    private val caseId: Int,
) : () -> Unit {

    override fun invoke() {
        val fragment1 = fragment
        when (caseId) {
            0 -> {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the task runs.
                val context = fragment1.requireContext()
                BMILibActivity.start(context, true)
            }
            1 -> {
                val context = fragment1.activity
                fragment1.startActivity(
                    Intent(context, WaterRemindActivity::class.java)
                )
            }
            2 -> {
                val context = fragment1.activity
                fragment1.startActivity(
                    Intent(context, MedicineRemindActivity::class.java)
                )
            }
            // Logoff is a suspending call, so it runs in lifecycleScope, which cancels it if the
            // fragment is destroyed first.
            3 -> {
                fragment1.lifecycleScope.launch {
                    CancelAccountCoroutine(fragment1)()
                }
            }
            4 -> {
                val obj = fragment1.viewModel.value
                obj.refresh()
            }
            5 -> {
                val context = fragment1.requireContext()
                BMILibActivity.start(context, true)
            }
            6 -> {
                val context3 = fragment1.activity
                fragment1.startActivity(
                    Intent(context3, WeightRecordActivity::class.java)
                )
            }
            7 -> {
                fragment1.lifecycleScope.launch {
                    UserProfileCancelCoroutine(fragment1)()
                }
            }
            else -> {
                val requireActivity = fragment1.requireActivity()
                ActivityHelper(requireActivity).start()
            }
        }
    }
}
