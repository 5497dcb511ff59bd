/*
 * Stand-in for the maker's ExtraInfoLayout (com.hncj.android.extrainfo), which is not served: a
 * vertical list of entries, one text row each; tapping a row hands its entry to onInfoClick.
 */
package com.hncj.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class ExtraInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** One entry: its label and value, and the page it opens when it has one. */
    class ExtraInfo(val title: String, val content: String, val link: String? = null)

    var onInfoClick: ((ExtraInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /** Shows the entries, one row each, in their order. */
    fun setInfos(infos: List<ExtraInfo>) {
        removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (info in infos) {
            addView(TextView(context).apply {
                text = "${info.title}：${info.content}"
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onInfoClick?.invoke(info) }
            })
        }
    }
}
