package data

import api.ApiService

/** The app's data: server calls, and what the app keeps of their results. */
class Repository(private val service: ApiService) {
    suspend fun getBodyData() = service.getBodyData()

    suspend fun saveHeight(height: Float) = service.saveHeight(height)

    suspend fun addWeightRecord(weight: Float) = service.addWeightRecord(weight)

    suspend fun getWeightRecords(page: Int, pageSize: Int) = service.getWeightRecords(page, pageSize)
}
