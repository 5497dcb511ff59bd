package com.dalbenix.nhealthywalk.ui.user

import android.content.Context
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.handlers.CountdownFinished
import app.ui.handlers.CountdownTick
import app.ui.handlers.LoginCountdownCoroutine
import app.ui.handlers.LoginRequestCoroutine
import app.ui.handlers.LoginState
import common.AppActions
import data.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import outcome.Outcome
import privacy.PrivacyTextBuilder
import wechat.WechatSignIn

/** The login screens' model: codes, logins, the get-code countdown and the agreement text. */
class LoginViewModel(val repository: Repository, private val wechat: WechatSignIn) : ViewModel() {
    @JvmField
    val loginState = MutableStateFlow(LoginState.IDLE)
    /**
     * Events sent through uiState also move loginState for the countdown, keeping the two in step.
     */
    val uiState = LoginEvents(loginState)

    suspend fun sendCode(phone: String): Any? = LoginRequestCoroutine(this, phone)()

    suspend fun loginWithCode(phone: String, code: String): Outcome = repository.loginWithCode(phone, code)

    /** Signs in with WeChat and logs in with its code; the result goes out as a UI event. */
    fun loginWithWechat() {
        // The login waits for WeChat authorization first. Whatever the outcome, it goes out as one
        // event.
        viewModelScope.launch { uiState.send(repository.loginWithWechat(wechat.authorize())) }
    }

    fun startCountdown() {
        // The countdown runs in viewModelScope, so it survives a configuration change and stops
        // when the view model is cleared.
        viewModelScope.launch { LoginCountdownCoroutine(this@LoginViewModel)() }
    }

    /** 我已阅读并同意《用户协议》和《隐私政策》, each title a link to its page. */
    fun getAgreementText(context: Context): SpannedString = buildSpannedString {
        val urls = PrivacyTextBuilder()
        append("我已阅读并同意")
        inSpans(Link("用户协议", urls.userAgreementUrl)) { append("《用户协议》") }
        append("和")
        inSpans(Link("隐私政策", urls.privacyUrl)) { append("《隐私政策》") }
    }

    /** Opens [url], the region's address as the consent dialog opens it. */
    private class Link(private val title: String, private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            AppActions.openBrowser(widget.context, url, title)
        }
    }
}

/** The login screens' UI events: send(event) emits one; a countdown's events move loginState first. */
class LoginEvents(private val loginState: MutableStateFlow<LoginState>) : Flow<Any> {
    /**
     * The 64 extra slots let tryEmit succeed without suspending while a collector lags. With no
     * collector at all, events are dropped.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun send(event: Any) {
        // loginState changes before the event is emitted, so a collector reading it on that event
        // sees the new value. A tick is matched by type and the finish by equality.
        if (event is CountdownTick) loginState.value = LoginState.COUNTDOWN
        if (event == CountdownFinished) loginState.value = LoginState.IDLE
        events.tryEmit(event)
    }

    /**
     * There is no replay, so each collector gets only the events sent after it starts collecting.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = events.collect(collector)
}
