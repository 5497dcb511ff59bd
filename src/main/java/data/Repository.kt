package data

import api.ApiService
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem

/** The app's data: server calls, and what the app keeps of their results. */
class Repository(private val service: ApiService) {

    suspend fun getMotionLogs(name: String?, page: Int, size: Int): List<MotionLogBeanItem> =
        service.getMotionLogs(name, page, size)
}
