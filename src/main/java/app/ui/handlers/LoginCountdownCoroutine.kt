/*
 * Counts down a login code timer by sending ticks 60 down to 1 to the view model's uiState, one
 * second apart, then CountdownFinished about 60 seconds after the start.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import kotlinx.coroutines.delay

class LoginCountdownCoroutine(
    private val model: LoginViewModel,
) {
    private val maxSeconds: Int = 60

    suspend operator fun invoke() {
        val model = this.model
        for (i in 0 until maxSeconds) {
            model.uiState.send(CountdownTick(maxSeconds - i))
            delay(1000L)
        }
        model.uiState.send(CountdownFinished)
    }
}
