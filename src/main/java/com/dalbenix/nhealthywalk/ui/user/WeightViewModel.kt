package com.dalbenix.nhealthywalk.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.Repository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The weight screen's data: current height and weight, weight records, and saving them. */
class WeightViewModel : ViewModel(), KoinComponent {
    /**
     * Koin resolves this on first use, not when the ViewModel is built.
     */
    private val repository: Repository by inject()

    suspend fun bodyData() = repository.getBodyData()

    suspend fun weightRecords(page: Int, pageSize: Int) = repository.getWeightRecords(page, pageSize)

    /** Saves the height (isHeight) or a weight record, then runs onSaved. */
    fun save(isHeight: Boolean, value: Float, onSaved: () -> Unit) {
        // This runs in viewModelScope, so the save and onSaved are dropped if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            if (isHeight) repository.saveHeight(value) else repository.addWeightRecord(value)
            // This runs only after the repository call returns; if that call throws, onSaved is
            // skipped.
            onSaved()
        }
    }
}
