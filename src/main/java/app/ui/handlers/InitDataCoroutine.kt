package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.dalbenix.nhealthywalk.ui.user.WeightViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the current height and weight, or -- where none is recorded. [completion] is unused: launch gives its own. */
class InitDataCoroutine(
    private val activity: WeightRecordActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = (activity.viewModel.value as WeightViewModel).bodyData()
        // A value of 0 or less shows "--", since getBodyData gives 0 for none. E.g. height 170.0
        // shows "170.0cm".
        activity.binding.tvCurrentHeight.text = if (data.height > 0) "${data.height}cm" else "--"
        activity.binding.tvCurrentWeight.text = if (data.weight > 0) "${data.weight}kg" else "--"
    }
}
