/*
 * Starts LoginActivity under Robolectric and drives its login flows through the fragment bindings.
 * EXTRA_PHONE_LOGIN chooses between PhoneAndWechatLoginFragment and PhoneLoginFragment as the
 * content fragment. The helpers share one pattern: click waits out the debounce, idle moves the
 * main looper's clock for the countdowns, and the SMS code is read back from the last "SmsGateway"
 * log line. A login succeeds when the Repository's userInfo in Koin is set, the toast appears and
 * the activity finishes. A failure leaves userInfo null and the activity open.
 */
package com.dalbenix.nhealthywalk.ui.user

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import api.ApiService
import com.hncj.android.repository.network.api.ApiResponse
import com.whcy.healthstepmeter.R
import data.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The login jobs, through the fragments as LoginActivity hosts them. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val phone = "13812345678"

    private fun start(phoneLogin: Boolean = false): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra(LoginActivity.EXTRA_PHONE_LOGIN, phoneLogin)
        // Idling for zero seconds runs what setup posted to the main looper without moving its
        // clock.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { idle(0) }
    }

    /**
     * idleFor moves the main looper's clock forward, which lets a 60 s countdown finish without
     * real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Clicks after the 200 ms debounce of the last click. */
    private fun click(view: View) {
        // Waiting 300 ms, longer than the debounce window, before each press keeps back-to-back
        // clicks in a test from being ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
        idle(0)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The code is the last six characters of the newest "SmsGateway" log message, so it matches
     * only the most recent send.
     */
    private fun smsCode() = ShadowLog.getLogsForTag("SmsGateway").last().msg.takeLast(6)

    private fun agree() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(0)
    }

    private fun user() = GlobalContext.get().get<Repository>().userInfo.value

    /**
     * The login fragment is attached to android.R.id.content and looked up by that container id;
     * the !! fails the test if none is attached.
     */
    private fun LoginActivity.fragment() = supportFragmentManager.findFragmentById(android.R.id.content)!!

    @Test
    fun phoneAndCodeLoginCountsDownAndGoesThroughTheAgreement() {
        val activity = start()
        val b = (activity.fragment() as PhoneAndWechatLoginFragment).binding
        val agreement = b.tvAgreement.text as Spanned
        val links = agreement.getSpans(0, agreement.length, ClickableSpan::class.java)
        // The agreement text holds two clickable spans; the first opens the service URL followed
        // by the region code.
        assertEquals(2, links.size)
        links[0].onClick(b.tvAgreement)
        assertEquals(activity.getString(R.string.setting_service_url) + activity.getString(R.string.setting_region_code),
            shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        b.etPhone.setText(phone)
        // An 11-digit phone enables the get-code button but not login, which still needs a code.
        assertTrue(b.tvGetCode.isEnabled)
        assertFalse(b.btnLogin.isEnabled)
        click(b.tvGetCode)
        assertEquals("验证码已成功发送到您的手机", toast())
        assertEquals("60s", b.tvGetCode.text.toString())
        // Changing the phone during the countdown keeps the button disabled; 61 s of looper time,
        // one past the 60 s start, brings back its label and enables it.
        b.etPhone.setText("13812345679")
        assertFalse(b.tvGetCode.isEnabled)
        idle(61)
        assertEquals("获取验证码", b.tvGetCode.text.toString())
        assertTrue(b.tvGetCode.isEnabled)

        // Restoring the phone the code was sent to makes the logged code valid for it.
        b.etPhone.setText(phone)
        b.etCode.setText(smsCode())
        assertTrue(b.btnLogin.isEnabled)
        // An enabled login button is drawn with the solid colour 0xFFFF881E from its shape
        // builder.
        assertEquals(0xFFFF881E.toInt(), b.btnLogin.shapeBuilder.solidColor)
        click(b.btnLogin)
        // The agreement is still unticked, so the click opens the agreement dialog instead of
        // logging in; agreeing ticks the box and completes the login.
        assertFalse(b.cbAgreement.isChecked)
        agree()
        assertTrue(b.cbAgreement.isChecked)
        assertEquals("登录成功", toast())
        assertEquals(phone, user()!!.mobile)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun getCodeAndLoginStopWithTheirMessages() {
        val activity = start()
        val b = (activity.fragment() as PhoneAndWechatLoginFragment).binding
        // With the agreement ticked first, each click goes straight to the input checks, so every
        // toast here comes from validation.
        b.cbAgreement.isChecked = true
        b.etPhone.setText("12345678901")
        click(b.tvGetCode)
        // "12345678901" has eleven digits but is still refused by the format check.
        assertEquals("手机号码格式不正确", toast())
        // A phone of one space counts as empty.
        b.etPhone.setText(" ")
        click(b.tvGetCode)
        assertEquals("请输入手机号码", toast())

        // With a code filled in, the phone is still checked first, for blank and then for format;
        // only a valid phone reaches the blank-code and wrong-code checks.
        b.etCode.setText("123456")
        click(b.btnLogin)
        assertEquals("请输入手机号码", toast())
        b.etPhone.setText("1381234")
        click(b.btnLogin)
        assertEquals("手机号码格式不正确", toast())
        b.etPhone.setText(phone)
        b.etCode.setText(" ")
        click(b.btnLogin)
        assertEquals("请输入验证码", toast())
        b.etCode.setText("12345x")
        click(b.btnLogin)
        assertEquals("验证码错误", toast())
        // None of the failed attempts logged anyone in.
        assertEquals(null, user())
        assertFalse(activity.isFinishing)

        click(b.ivBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendCodeShowsTheServersFailure() {
        // The object delegates to a LocalServer and overrides only sendCode, so every other call
        // works as usual while a send returns code 500 with a message; loading the module replaces
        // the ApiService binding for the activity started next.
        loadKoinModules(module {
            single<ApiService> {
                object : ApiService by server.LocalServer() {
                    override suspend fun sendCode(mobile: String) = ApiResponse<Unit>(500, "短信发送失败")
                }
            }
        })
        val b = (start().fragment() as PhoneAndWechatLoginFragment).binding
        b.etPhone.setText(phone)
        click(b.tvGetCode)
        assertEquals("短信发送失败", toast())
        // A failed send keeps the button's label, so no countdown starts.
        assertEquals("获取验证码", b.tvGetCode.text.toString())
    }

    @Test
    fun wechatLoginGoesThroughTheAgreementAndTheSignIn() {
        val activity = start()
        val b = (activity.fragment() as PhoneAndWechatLoginFragment).binding
        // The wechat login also waits for the agreement dialog: nobody is logged in until it is
        // accepted, and the resulting user is bound to wechat.
        click(b.btnWechatLogin)
        assertEquals(null, user())
        agree()
        assertTrue(b.cbAgreement.isChecked)
        assertTrue(user()!!.isBindWechat)
        assertEquals("登录成功", toast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun phoneLoginFragmentSendsTheCodeAndLogsIn() {
        // With EXTRA_PHONE_LOGIN true the activity hosts PhoneLoginFragment, whose views have
        // other names but follow the same send, countdown and login rules.
        val activity = start(phoneLogin = true)
        val b = (activity.fragment() as PhoneLoginFragment).binding
        b.editPhone.setText("12345")
        click(b.btnSendCode)
        assertEquals("手机号码格式不正确", toast())

        b.editPhone.setText(phone)
        click(b.btnSendCode)
        assertEquals("验证码已成功发送到您的手机", toast())
        assertEquals("60s", b.btnSendCode.text.toString())
        assertFalse(b.btnSendCode.isEnabled)
        idle(61)
        assertTrue(b.btnSendCode.isEnabled)

        b.editVerifyCode.setText(smsCode())
        click(b.btnLogin)
        assertEquals("登录成功", toast())
        assertEquals(phone, user()!!.mobile)
        assertTrue(activity.isFinishing)
    }
}
