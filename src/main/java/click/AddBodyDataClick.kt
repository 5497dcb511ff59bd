package click

import android.view.View
import com.dalbenix.nhealthywalk.entity.BodyDataEntity
import com.dalbenix.nhealthywalk.ui.sport.adapter.AddBodyDataAdapter

/** The add button of a body-data row: hands the row to the adapter's listener, if any. */
class AddBodyDataClick(
    private val item: BodyDataEntity,
    private val adapter: AddBodyDataAdapter,
    private val recorded: Boolean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the adapter has no listener, the click is dropped silently. recorded is passed
        // through unchanged.
        adapter.clickListener?.onAddClick(item, recorded)
    }
}
