package action

import android.view.View
import com.dalbenix.nhealthywalk.entity.BodyDataEntity
import com.dalbenix.nhealthywalk.ui.sport.adapter.AddBodyDataAdapter

/** Click actions on an item, chosen by kind: 12 a body-data row's value, told to the adapter's listener. */
class ClickAction(private val kind: Int, private val item: Any, private val owner: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        (owner as AddBodyDataAdapter).clickListener?.onContentClick(item as BodyDataEntity)
    }
}
