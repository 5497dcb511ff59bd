package com.dalbenix.nhealthywalk.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hncj.android.repository.network.api.model.UserInfo
import data.Repository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import outcome.Outcome

/** The user tab's and user info screen's view model: the logged-in user, log out and cancel account. */
class UserProfileViewModel(private val repository: Repository) : ViewModel() {
    /** For ViewModelProvider's default factory: the app's Repository from Koin. */
    constructor() : this(GlobalContext.get().get())

    /** The logged-in user, or null while nobody is in. */
    val userInfo: StateFlow<UserInfo?> = repository.userInfo

    /**
     * Logging out does not report back. It is cancelled if the view model is cleared before it
     * completes.
     */
    fun logout() {
        viewModelScope.launch { repository.logout() }
    }

    /** Cancels the account: Success, or Failure with the server's message. */
    suspend fun cancelAccount(): Outcome = repository.cancelAccount()

    /** The same server call as cancelAccount. */
    suspend fun logoff(): Outcome = cancelAccount()

    /**
     * Like logout, this runs in viewModelScope and is cancelled when the view model is cleared.
     */
    fun refresh() {
        viewModelScope.launch { repository.refresh() }
    }
}
