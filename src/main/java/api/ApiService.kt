package api

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem

/** The app's client interface to its server. */
interface ApiService {

    /** Page [page] (from 1, [size] a page) of the sport records, newest first; all sports when [name] is null. */
    suspend fun getMotionLogs(name: String?, page: Int, size: Int): List<MotionLogBeanItem>
}
