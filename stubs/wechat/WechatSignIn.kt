/*
 * Stand-in for WeChat sign-in (the WeChat SDK and app), which can't be had here: it grants at once,
 * with no network, and hands back the auth code of this device's one WeChat account.
 */
package wechat

import java.util.UUID

class WechatSignIn {
    private val account = UUID.randomUUID().toString()

    fun authorize(): String = account
}
