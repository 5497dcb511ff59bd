package app.ui.handlers

import com.dalbenix.nhealthywalk.dialog.InputWeightOrHeightDialog
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.dalbenix.nhealthywalk.ui.user.WeightViewModel

/**
 * The weight screen's input dialog, chosen by kind: 0 saves the confirmed number as the height
 * (flag) or a weight record and refreshes the screen; 1 titles the dialog and gives its unit.
 */
class WeightDialogHandler(private val kind: Int, private val target: Any, private val flag: Boolean) : (Any) -> Unit {
    override fun invoke(value: Any) {
        if (kind == 0) {
            // For kind 0, target must be the activity and value the confirmed Float.
            val activity = target as WeightRecordActivity
            (activity.viewModel.value as WeightViewModel).save(flag, value as Float) { activity.initData() }
        } else {
            // For kind 1, value is the dialog and target its title string; flag true means height.
            val binding = (value as InputWeightOrHeightDialog).binding
            binding.tvTitle.text = target as String
            // Height is in cm, weight in kg.
            binding.tvUnit.text = if (flag) "cm" else "kg"
        }
    }
}
