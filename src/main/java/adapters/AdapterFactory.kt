package adapters

import com.dalbenix.nhealthywalk.ui.user.WeightRecordAdapter

/** Creates a screen's list adapter on first use, chosen by kind: 23 the weight records'. */
class AdapterFactory(owner: Any, private val kind: Int) : () -> Any {
    /**
     * Each call builds a new WeightRecordAdapter.
     */
    override fun invoke(): Any = WeightRecordAdapter()
}
