package data

import api.ApiService
import com.hncj.android.repository.network.api.ApiResponse
import com.hncj.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import outcome.Failure
import outcome.Outcome
import outcome.Success
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem

/** The app's data: server calls, and what the app keeps of their results. */
class Repository(private val service: ApiService) {
    fun submitFeedback(content: String, contact: String) = service.submitFeedback(content, contact)

    // Login: the logged-in user (null while nobody is in), kept for the user tab, and its token.
    private val user = MutableStateFlow<UserInfo?>(null)
    /**
     * This is a read-only view; only this class sets the user.
     */
    val userInfo: StateFlow<UserInfo?> = user.asStateFlow()
    /**
     * Null whenever nobody is logged in.
     */
    val token: String? get() = user.value?.token

    suspend fun sendCode(mobile: String): Outcome = outcome(service.sendCode(mobile))

    suspend fun loginWithCode(mobile: String, code: String): Outcome = login(service.loginWithCode(mobile, code))

    suspend fun loginWithWechat(authCode: String): Outcome = login(service.loginWithWechat(authCode))

    private fun login(response: ApiResponse<UserInfo>): Outcome {
        // A failed login leaves any current user in place.
        if (response.code == 200 && response.data != null) {
            user.value = response.data
        }
        return outcome(response)
    }

    /**
     * Only code 200 counts as success. The server's msg becomes the failure's message, even when
     * it is null.
     */
    private fun outcome(response: ApiResponse<*>): Outcome =
        if (response.code == 200) Success(response.data) else Failure(Exception(response.msg))

    // User: log out and cancel the account (both leave nobody logged in), and reload the user.
    suspend fun logout(): Outcome {
        // When nobody is logged in, an empty token is sent.
        val response = service.logout(token.orEmpty())
        // Unlike cancelAccount, this clears the user whatever the server answers.
        user.value = null
        return outcome(response)
    }

    suspend fun cancelAccount(): Outcome {
        val response = service.cancelAccount(token.orEmpty())
        // If the server refuses the cancellation, the user stays logged in.
        if (response.code == 200) {
            user.value = null
        }
        return outcome(response)
    }

    /** Reloads the logged-in user from the server; nobody stays logged in once the server no longer knows the token. */
    suspend fun refresh() {
        // Without a token there is nothing to reload, so the call returns at once.
        val response = service.userInfo(token ?: return)
        // Any non-200 answer, or a 200 with no data, logs the user out.
        user.value = if (response.code == 200) response.data else null
    }

    suspend fun getMotionLogs(name: String?, page: Int, size: Int): List<MotionLogBeanItem> =
        service.getMotionLogs(name, page, size)

    suspend fun getBodyData() = service.getBodyData()

    suspend fun saveHeight(height: Float) = service.saveHeight(height)

    suspend fun addWeightRecord(weight: Float) = service.addWeightRecord(weight)

    suspend fun getWeightRecords(page: Int, pageSize: Int) = service.getWeightRecords(page, pageSize)
}
