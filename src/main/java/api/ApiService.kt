package api

import com.dalbenix.nhealthywalk.entity.BodyContentEntity

/** The app's client interface to its server. */
interface ApiService {
    /** The current height and weight; 0 where none is recorded. */
    suspend fun getBodyData(): BodyContentEntity

    suspend fun saveHeight(height: Float)

    /** Records the weight now, with the current height. */
    suspend fun addWeightRecord(weight: Float)

    /** Weight records, newest first, a page (from 1) at a time. */
    suspend fun getWeightRecords(page: Int, pageSize: Int): List<BodyContentEntity>
}
