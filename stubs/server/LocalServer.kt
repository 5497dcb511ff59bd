/*
 * Stand-in for the app's remote server, which can't be reached here: an in-process server that
 * implements the app's ApiService with real state kept in memory.
 */
package server

import api.ApiService
import com.dalbenix.nhealthywalk.entity.BodyContentEntity

class LocalServer : ApiService {
    private var height = 0f
    private val weightRecords = mutableListOf<BodyContentEntity>()

    override suspend fun getBodyData() =
        BodyContentEntity(System.currentTimeMillis(), height, weightRecords.firstOrNull()?.weight ?: 0f)

    override suspend fun saveHeight(height: Float) {
        this.height = height
    }

    override suspend fun addWeightRecord(weight: Float) {
        weightRecords.add(0, BodyContentEntity(System.currentTimeMillis(), height, weight))
    }

    override suspend fun getWeightRecords(page: Int, pageSize: Int) =
        weightRecords.drop((page - 1) * pageSize).take(pageSize)
}
