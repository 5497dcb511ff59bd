/*
 * Turns one case id into a listener for the user screen. View clicks for cases 0 to 2 open sports
 * records, feedback or about. A Boolean for case 16 chooses between the logoff confirmation and a
 * logoff check, and a number for any other case opens a tool screen. The case 16 handler is built
 * inside this class as the callback given to LogoffHelper.check.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hncj.android.tools.bmi.BMILibActivity
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity
import com.dalbenix.nhealthywalk.ui.clock.WaterRemindActivity
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity
import com.dalbenix.nhealthywalk.ui.user.AboutActivity
import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import kotlinx.coroutines.launch
import util.LogoffHelper

class UserFragmentHandler(
    private val fragment: UserFragment,
    private val caseId: Int,
) : (Any?) -> Unit {

    /**
     * The argument type must match the case: View for 0 to 2, Boolean for 16 and a Number for all
     * other cases. A mismatch throws ClassCastException.
     */
    override operator fun invoke(param: Any?) {
        when (caseId) {
            0, 1, 2 -> onSportRecordLaunched(param as View)
            16 -> handleLoginSubmit(param as Boolean)
            else -> onSwitchChanged((param as Number).toInt())
        }
    }

    private fun onSportRecordLaunched(param1: View) {
        when (caseId) {
            0 -> {
                fragment.startActivity(Intent(fragment.activity, SportsRecordActivity::class.java))
            }
            1 -> {
                fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            }
            2 -> {
                fragment.startActivity(Intent(fragment.activity, AboutActivity::class.java))
            }
            else -> {
                LogoffHelper.check(fragment.requireContext(), UserFragmentHandler(fragment, 16))
            }
        }
    }

    /**
     * Each branch acts only on a negative value: case 9 with -1 opens WaterRemindActivity, while 0
     * or 3 does nothing. Cases 7 and 18 both start the BMI screen, and any id not listed opens
     * WeightRecordActivity.
     */
    private fun onSwitchChanged(position: Int) {
        when (caseId) {
            7 -> {
                if (position < 0) {
                    BMILibActivity.start(fragment.requireContext(), true)
                }
            }
            9 -> {
                if (position < 0) {
                    fragment.startActivity(Intent(fragment.activity, WaterRemindActivity::class.java))
                }
            }
            11 -> {
                if (position < 0) {
                    fragment.startActivity(Intent(fragment.activity, MedicineRemindActivity::class.java))
                }
            }
            18 -> {
                if (position < 0) {
                    BMILibActivity.start(fragment.requireContext(), true)
                }
            }
            else -> {
                if (position < 0) {
                    fragment.startActivity(Intent(fragment.activity, WeightRecordActivity::class.java))
                }
            }
        }
    }

    /**
     * True shows the confirmation with UserFragmentTask 3, which logs off, and 4, which refreshes,
     * as its two callbacks. False launches LogoffCheckCoroutine in the fragment's lifecycle scope,
     * so it is cancelled if the fragment is destroyed first.
     */
    private fun handleLoginSubmit(logged: Boolean) {
        if (logged) {
            LogoffHelper.showConfirm(
                fragment.requireContext(),
                UserFragmentTask(fragment, 3),
                UserFragmentTask(fragment, 4),
            )
        } else {
            fragment.lifecycleScope.launch {
                LogoffCheckCoroutine(fragment)()
            }
        }
    }
}
