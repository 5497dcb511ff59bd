package com.dalbenix.nhealthywalk.ui.sport

import androidx.lifecycle.ViewModel
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem
import data.Repository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The sport record tabs (all, then the five sports) and their records, a page at a time. */
class SportViewModel : ViewModel(), KoinComponent {
    @JvmField
    val titles = listOf("全部", "户外跑", "室内跑", "健走", "徒步", "骑行")

    private val repository: Repository by inject()

    /** Page [page] (from 1) of the records of the tab [type]; tab 0 holds every sport. */
    suspend fun loadRecords(type: Int, page: Int): List<MotionLogBeanItem> =
        repository.getMotionLogs(if (type == 0) null else titles[type], page, PAGE_SIZE)

    companion object {
        const val PAGE_SIZE = 10
    }
}
