/*
 * Asks the login view model's repository to send a code to the given account and returns that
 * call's untyped result.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.LoginViewModel

class LoginRequestCoroutine(
    private val model: LoginViewModel,
    private val account: String,
) {
    suspend operator fun invoke(): Any? {
        val obj = model.repository
        return obj.sendCode(account)
    }
}
