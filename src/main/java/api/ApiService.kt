package api

import com.hncj.android.repository.network.api.ApiResponse
import com.hncj.android.repository.network.api.model.UserInfo
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem
import com.dalbenix.nhealthywalk.entity.BodyContentEntity

/** The app's client interface to its server. */
interface ApiService {
    /** Sends the user's feedback and the contact to reach them at. */
    fun submitFeedback(content: String, contact: String)

    // Login
    /** Texts a login code to the phone. */
    suspend fun sendCode(mobile: String): ApiResponse<Unit>

    /** Logs in with the code texted to the phone; the user comes back with a new token. */
    suspend fun loginWithCode(mobile: String, code: String): ApiResponse<UserInfo>

    /** Logs in with a WeChat auth code; the user comes back with a new token. */
    suspend fun loginWithWechat(authCode: String): ApiResponse<UserInfo>

    // User
    /** Ends the login of this token. */
    suspend fun logout(token: String): ApiResponse<Unit>

    /** Deletes the account logged in with this token. */
    suspend fun cancelAccount(token: String): ApiResponse<Unit>

    /** The user logged in with this token. */
    suspend fun userInfo(token: String): ApiResponse<UserInfo>

    /** Page [page] (from 1, [size] a page) of the sport records, newest first; all sports when [name] is null. */
    suspend fun getMotionLogs(name: String?, page: Int, size: Int): List<MotionLogBeanItem>
    /** The current height and weight; 0 where none is recorded. */
    suspend fun getBodyData(): BodyContentEntity

    /**
     * Saves the height; weight records added later are stored with it.
     */
    suspend fun saveHeight(height: Float)

    /** Records the weight now, with the current height. */
    suspend fun addWeightRecord(weight: Float)

    /** Weight records, newest first, a page (from 1) at a time. */
    suspend fun getWeightRecords(page: Int, pageSize: Int): List<BodyContentEntity>
}
