/*
 * Stand-in for the app's remote server, which can't be reached here: an in-process server that
 * implements the app's ApiService with real state kept in memory.
 */
package server

import api.ApiService
import com.hncj.android.repository.network.api.ApiResponse
import com.hncj.android.repository.network.api.model.UserInfo
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem
import com.dalbenix.nhealthywalk.entity.BodyContentEntity

/**
 * Serves the app's calls from in-memory maps and lists, so all state ends with the instance:
 * sendCode stores a six-digit code per phone and passes it to SmsGateway, a matching loginWithCode
 * consumes it, and each login maps a fresh UUID token to the user's key in users (the phone, or
 * "wechat:" plus the auth code), which logout, cancelAccount and userInfo look up; pages start at
 * 1.
 */
class LocalServer : ApiService {
    /** The feedback received, as (content, contact), oldest first. */
    val feedbacks = mutableListOf<Pair<String, String>>()

    override fun submitFeedback(content: String, contact: String) {
        feedbacks += content to contact
    }

    // Login: the code last texted to each phone, and the users by phone or by WeChat account.
    private val codes = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, UserInfo>()

    override suspend fun sendCode(mobile: String): ApiResponse<Unit> {
        if (!Regex("^1[3-9]\\d{9}$").matches(mobile)) {
            return ApiResponse(400, "手机号码格式不正确")
        }
        val code = Random.nextInt(1_000_000).toString().padStart(6, '0')
        codes[mobile] = code
        SmsGateway.send(mobile, "您的登录验证码是$code")
        return ApiResponse(200, "ok", Unit)
    }

    override suspend fun loginWithCode(mobile: String, code: String): ApiResponse<UserInfo> {
        if (code.isEmpty() || codes[mobile] != code) {
            return ApiResponse(400, "验证码错误")
        }
        codes.remove(mobile)
        val user = users.getOrPut(mobile) {
            UserInfo("", "用户" + mobile.takeLast(4), "", mobile, isGuest = false, isBindWechat = false)
        }
        return ApiResponse(200, "ok", session(mobile, user))
    }

    override suspend fun loginWithWechat(authCode: String): ApiResponse<UserInfo> {
        val user = users.getOrPut("wechat:$authCode") {
            UserInfo("", "微信用户", "", null, isGuest = false, isBindWechat = true)
        }
        return ApiResponse(200, "ok", session("wechat:$authCode", user))
    }

    // User: the key of each logged-in token's user in users.
    private val sessions = ConcurrentHashMap<String, String>()

    private fun session(key: String, user: UserInfo): UserInfo {
        val token = UUID.randomUUID().toString()
        sessions[token] = key
        return user.copy(token = token)
    }

    override suspend fun logout(token: String): ApiResponse<Unit> =
        if (sessions.remove(token) != null) ApiResponse(200, "ok", Unit) else ApiResponse(401, "未登录")

    override suspend fun cancelAccount(token: String): ApiResponse<Unit> {
        val key = sessions[token] ?: return ApiResponse(401, "未登录")
        users.remove(key)
        sessions.values.removeAll { it == key }
        return ApiResponse(200, "ok", Unit)
    }

    override suspend fun userInfo(token: String): ApiResponse<UserInfo> {
        val user = sessions[token]?.let { users[it] } ?: return ApiResponse(401, "未登录")
        return ApiResponse(200, "ok", user.copy(token = token))
    }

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
