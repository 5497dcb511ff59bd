/*
 * Tests UserInfoActivity using the top-level helpers from UserFragmentTest. It checks the
 * logged-in user's nickname, phone and logo image, logging out after a confirm dialog, the
 * logged-out view and the back button. It also checks the account-cancel dialog, whose confirm
 * view unlocks only after a countdown. start idles after setup so the screen's first render is
 * done before any check.
 */
package com.dalbenix.nhealthywalk.ui.user

import android.content.DialogInterface
import android.os.Looper
import coil.Coil
import coil.ImageLoader
import com.whcy.healthstepmeter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

/** The user info screen's jobs: the user shown, back, log out and cancel account. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    private fun start(): UserInfoActivity =
        Robolectric.buildActivity(UserInfoActivity::class.java).setup().get().also { idle() }

    @Test
    fun showsTheUserAndLogsOutAfterConfirming() {
        val images = RecordingImageLoader(ImageLoader(RuntimeEnvironment.getApplication()))
        Coil.setImageLoader(images)
        // Logging in before start makes the screen's first render show the user.
        login()
        val activity = start()
        assertEquals("用户5678", activity.binding.tvNickname.text.toString())
        assertEquals("13812345678", activity.requireViewById<TextView>(R.id.tv_user_phone).text.toString())
        assertEquals(R.drawable.icon_app_logo, images.data.last())

        click(activity.binding.tvExit)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertNull(repository().userInfo.value)
        assertTrue(activity.isFinishing)

        // A new screen opened after logout shows the logged-out nickname.
        val other = start()
        assertEquals("未登录", other.binding.tvNickname.text.toString())
        click(other.binding.ivBack)
        assertTrue(other.isFinishing)
    }

    @Test
    fun cancelAccountUnlocksAfterTheCountdown() {
        login()
        val activity = start()
        click(activity.binding.tvLoginout)
        val cancel = ShadowDialog.getLatestDialog()
        // The first dialog is dismissed with its cancel view, so the next press has to open a
        // fresh one.
        cancel.requireViewById<TextView>(R.id.cancle).performClick()
        assertFalse(cancel.isShowing)

        click(activity.binding.tvLoginout)
        val dialog = ShadowDialog.getLatestDialog()
        val confirm = dialog.requireViewById<TextView>(R.id.confirm)
        assertFalse(confirm.isEnabled)
        // The countdown runs on real time, not the looper's clock, so the loop sleeps in 100 ms
        // steps and idles the main looper to deliver posted updates, giving up after 12 seconds.
        val end = System.currentTimeMillis() + 12_000
        while (!confirm.isEnabled && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Unlocking must take real time: with end set 12 s ahead, this requires more than 8.5 s to
        // have passed before confirm became enabled.
        assertTrue(System.currentTimeMillis() > end - 3_500)
        assertTrue(confirm.isEnabled)
        click(confirm)
        assertFalse(dialog.isShowing)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertNull(repository().userInfo.value)
        assertTrue(activity.isFinishing)
    }
}
