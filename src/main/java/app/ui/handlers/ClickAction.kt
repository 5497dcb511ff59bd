/*
 * Maps a case id fixed at construction to one action on the user fragment, so one class can serve
 * as the listener for several controls. Case 8 passes the ad container to ClickDebouncer. The
 * other cases open the user info or login screen, or forward a click to the logout button or the
 * avatar view.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import androidx.cardview.widget.CardView
import com.dalbenix.nhealthywalk.ui.user.LoginActivity
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import click.ClickDebouncer

class ClickAction(
    private val fragment: UserFragment,
    private val caseId: Int,
) : (Any?) -> Unit {

    /**
     * Only case 8 ignores the argument; every other case casts it to View, so a non-View argument
     * throws ClassCastException.
     */
    override operator fun invoke(param: Any?) {
        when (caseId) {
            8 -> {
                val adContainer: CardView = UserFragment.getBinding(fragment).adContainer
                ClickDebouncer.show(adContainer)
            }
            else -> onVipClick(param as View)
        }
    }

    private fun onVipClick(param1: View) {
        when (caseId) {
            9 -> {
                fragment.startActivity(
                    Intent(fragment.activity, UserInfoActivity::class.java)
                )
            }
            10 -> {
                UserFragment.getBinding(fragment).btnLogout.performClick()
            }
            12 -> {
                fragment.startActivity(
                    Intent(fragment.activity, LoginActivity::class.java)
                )
            }
            13 -> {
                UserFragment.getBinding(fragment).ivAvatar.performClick()
            }
            else -> {
                UserFragment.getBinding(fragment).ivAvatar.performClick()
            }
        }
    }
}
