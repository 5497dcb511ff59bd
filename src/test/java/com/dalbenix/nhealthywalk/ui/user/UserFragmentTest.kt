/*
 * Tests the user tab of MainActivity and the screens it leads to, through top-level helpers that
 * UserInfoActivityTest in this package also calls. RecordingImageLoader is installed as Coil's
 * loader so each image request's data can be checked. click waits past the debounce around each
 * press, and login goes straight through the Repository with the last code logged under
 * "SmsGateway". answer presses a button on the latest AlertDialog. Each tab test calls open first,
 * since fragment is lateinit and b reads it.
 */
package com.dalbenix.nhealthywalk.ui.user

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import api.ApiService
import app.ui.handlers.UserFragmentHandler
import app.ui.handlers.UserFragmentTask
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import com.dalbenix.nhealthywalk.dialog.LogoffConfirmDialog
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity
import com.dalbenix.nhealthywalk.ui.clock.WaterRemindActivity
import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity
import com.google.android.material.tabs.TabLayout
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.hncj.android.tools.bmi.BMILibActivity
import com.whcy.healthstepmeter.R
import data.Repository
import helper.ActivityHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Records the data of each image request it is given. */
class RecordingImageLoader(private val real: ImageLoader) : ImageLoader by real {
    /**
     * Kept in enqueue order, so data.last() is the most recent image requested.
     */
    val data = mutableListOf<Any?>()

    override fun enqueue(request: ImageRequest): Disposable {
        data += request.data
        // Passing the request on to the wrapped loader keeps images loading as usual; recording is
        // the only change.
        return real.enqueue(request)
    }
}

/** Idles the main looper past the 200 ms click debounce. */
fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun click(view: View) {
    // Idling before the press waits out the debounce of any earlier click, and idling after lets
    // the click's posted work run.
    idle()
    view.performClick()
    idle()
}

fun repository() = GlobalContext.get().get<Repository>()

/** Logs in through the Repository with the code the SMS stand-in logged. */
fun login(phone: String = "13812345678") = runBlocking {
    repository().sendCode(phone)
    repository().loginWithCode(phone, ShadowLog.getLogsForTag("SmsGateway").last().msg.takeLast(6))
    idle()
}

/**
 * Fails the test if the latest dialog is not an AlertDialog; idling afterwards lets the button's
 * result run.
 */
fun answer(button: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    idle()
}

/** The user tab's jobs, through the fragment as MainActivity hosts it. */
@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    /**
     * Installed in open before the activity is built, so the tab's first image request is recorded
     * too.
     */
    private val images = RecordingImageLoader(ImageLoader(RuntimeEnvironment.getApplication()))
    private lateinit var activity: MainActivity
    private lateinit var fragment: UserFragment
    /**
     * A getter, so it always reads the binding of the fragment found by the latest open.
     */
    private val b get() = fragment.binding

    private fun open() {
        Coil.setImageLoader(images)
        // Both flags are set before the activity is built, so no start-up dialog covers the tabs.
        AdLocalCache.INSTANCE.setPrivacyAgree(true)
        AdLocalCache.INSTANCE.setVipDialogShowed(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.requireViewById<TabLayout>(R.id.tab_layout)
        // single() fails unless exactly one tab has this text.
        tabs.selectTab((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "我的" })
        idle()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    /**
     * Consumes the next unchecked started intent and returns its class name, or null when none is
     * queued.
     */
    private fun started() = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * The logout row and must_exit_any must share one visibility or single() fails; that shared
     * visibility is returned.
     */
    private fun rows() = listOf(R.id.rl_logout, R.id.must_exit_any).map { b.root.requireViewById<View>(it).visibility }.distinct().single()

    @Test
    fun userTabShowsTheLoggedOutThenTheLoggedInUser() {
        open()
        val title = IntArray(2).also { b.root.requireViewById<View>(R.id.tv_title).getLocationOnScreen(it) }
        assertTrue(activity.supportActionBar.let { it == null || title[1] >= it.height })
        assertEquals("未登录", b.tvNikeName.text.toString())
        assertEquals("登录解锁更多功能", b.tvSlogan.text.toString())
        // With no user, the head image request is for the app logo drawable.
        assertEquals(R.drawable.icon_app_logo, images.data.last())
        assertEquals(View.INVISIBLE, rows())
        assertEquals(View.VISIBLE, b.adContainer.visibility)
        assertEquals(1, b.adContainer.childCount)
        click(b.tvNikeName)
        assertEquals(LoginActivity::class.java.name, started())

        // A second LoginActivity in phone mode is built beside MainActivity; logging in there
        // changes the tab through the shared Repository, so b updates without reopening.
        val intent = Intent(activity, LoginActivity::class.java).putExtra(LoginActivity.EXTRA_PHONE_LOGIN, true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        idle()
        val lb = (login.supportFragmentManager.findFragmentById(android.R.id.content) as PhoneLoginFragment).binding
        lb.editPhone.setText("13812345678")
        click(lb.btnSendCode)
        lb.editVerifyCode.setText(ShadowLog.getLogsForTag("SmsGateway").last().msg.takeLast(6))
        click(lb.btnLogin)
        // The nickname is built from the phone's last four digits: 13812345678 gives "用户5678".
        assertEquals("用户5678", b.tvNikeName.text.toString())
        assertEquals("精准计步，健康随行", b.tvSlogan.text.toString())
        // The logged-in user's head image is the logo drawable as well.
        assertEquals(R.drawable.icon_app_logo, images.data.last())
        assertEquals(View.VISIBLE, rows())
        click(b.ivHead)
        assertEquals(UserInfoActivity::class.java.name, started())

        // Clicking the nickname while logged in clears userInfo and returns the tab to its
        // logged-out state.
        click(b.tvNikeName)
        assertNull(repository().userInfo.value)
        assertEquals("未登录", b.tvNikeName.text.toString())
        assertEquals(View.INVISIBLE, rows())
    }

    @Test
    fun rowsOpenTheirScreensAndClearTheCache() {
        open()
        click(b.rlHistory)
        assertEquals(SportsRecordActivity::class.java.name, started())
        click(b.rlFeedback)
        assertEquals(FeedbackActivity::class.java.name, started())
        click(b.rlAbout)
        assertEquals(AboutActivity::class.java.name, started())
        // A file written into the cache directory gives the clear row something to delete.
        val cached = File(activity.cacheDir, "cached.txt").apply { writeText("x") }
        click(b.rlClear)
        assertFalse(cached.exists())
    }

    @Test
    fun cancelAccountConfirmsWhenLoggedInAndOpensTheLogoffScreenWhenNot() {
        open()
        val logoff = b.root.requireViewById<View>(R.id.btn_logoff)
        // Logging in through the Repository skips the login screens.
        login()
        click(logoff)
        // Confirming cancels the account, clears the user and resets the tab.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertNull(repository().userInfo.value)
        assertEquals("未登录", b.tvNikeName.text.toString())

        // The server has ended this login: cancelling fails, and refreshing finds nobody logged in.
        login()
        // Logging the token out on the server makes the next cancel fail while the app still holds
        // the user, so the nickname stays; pressing logoff again and answering with the negative
        // button leaves userInfo null and the tab logged out.
        runBlocking { GlobalContext.get().get<ApiService>().logout(repository().token!!) }
        click(logoff)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("注销失败", ShadowToast.getTextOfLatestToast())
        assertEquals("用户5678", b.tvNikeName.text.toString())
        click(logoff)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertNull(repository().userInfo.value)
        assertEquals("未登录", b.tvNikeName.text.toString())

        // With nobody logged in, the same button stays shown and starts LogoffActivity instead of
        // asking.
        assertTrue(logoff.isShown)
        click(logoff)
        assertEquals(LogoffActivity::class.java.name, started())
    }

    @Test
    fun logoffScreenClosesOrFinishesOnConfirm() {
        // Two separate LogoffActivity instances: one checks the close icon, the other the confirm
        // dialog.
        val closed = Robolectric.buildActivity(LogoffActivity::class.java).setup().get()
        click(closed.requireViewById<View>(R.id.iv_close))
        assertTrue(closed.isFinishing)

        val screen = Robolectric.buildActivity(LogoffActivity::class.java).setup().get()
        // The negative button goes first and must leave the screen open; the positive button then
        // finishes it. single() needs exactly one LogoffConfirmDialog each time, so the first must
        // be gone after its button.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            assertFalse(screen.isFinishing)
            click(screen.requireViewById<View>(R.id.tv_logoff))
            val dialog = screen.supportFragmentManager.fragments.filterIsInstance<LogoffConfirmDialog>().single()
            (dialog.dialog as AlertDialog).getButton(button).performClick()
            idle()
        }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun handlersOpenTheirScreens() {
        open()
        // A handler with id 9 called with 0 starts nothing, while each id called with -1 starts
        // its screen: 7, 9, 11 and 3 open the BMI, water, medicine and weight screens.
        UserFragmentHandler(fragment, 9)(0)
        assertNull(started())
        mapOf(7 to BMILibActivity::class, 9 to WaterRemindActivity::class, 11 to MedicineRemindActivity::class,
            3 to WeightRecordActivity::class).forEach { (id, screen) ->
            UserFragmentHandler(fragment, id)(-1)
            assertEquals(screen.java.name, started())
        }
        // UserFragmentTask numbers the same screens differently, and its 8 opens
        // ActivityHelper.Page.
        mapOf(0 to BMILibActivity::class, 1 to WaterRemindActivity::class, 2 to MedicineRemindActivity::class,
            6 to WeightRecordActivity::class, 8 to ActivityHelper.Page::class).forEach { (id, screen) ->
            UserFragmentTask(fragment, id)()
            assertEquals(screen.java.name, started())
        }
        login()
        // Task 7, run with a user logged in, ends with the same toast as cancelling the account.
        UserFragmentTask(fragment, 7)()
        idle()
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
    }
}
