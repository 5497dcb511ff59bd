/*
 * Stand-in for the maker's network module (com.hncj.android.repository): a user as the server
 * returns it at login, with the token of that login.
 */
package com.hncj.android.repository.network.api.model

data class UserInfo(
    val token: String,
    val nickname: String?,
    val avatar: String?,
    val mobile: String?,
    val isGuest: Boolean,
    @get:JvmName("is_bind_wechat") val isBindWechat: Boolean,
)
