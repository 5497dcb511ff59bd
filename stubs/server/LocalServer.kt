/*
 * Stand-in for the app's remote server, which can't be reached here: an in-process server that
 * implements the app's ApiService with real state kept in memory.
 */
package server

import api.ApiService
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem

class LocalServer : ApiService {

    /** Sport records; addMotionLog stands for a record uploaded from a device. */
    private val motionLogs = mutableListOf<MotionLogBeanItem>()

    fun addMotionLog(record: MotionLogBeanItem) {
        synchronized(motionLogs) { motionLogs.add(record) }
    }

    override suspend fun getMotionLogs(name: String?, page: Int, size: Int): List<MotionLogBeanItem> =
        synchronized(motionLogs) {
            motionLogs.filter { name == null || it.name == name }
                .sortedByDescending { it.created_time }
                .drop((page - 1) * size)
                .take(size)
        }
}
