package com.dalbenix.nhealthywalk

import api.ApiService
import data.Repository
import org.koin.dsl.module
import server.LocalServer
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import wechat.WechatSignIn
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel

/** The app's Koin definitions. */
val appModules = listOf(
    module {
        // Every ApiService lookup yields this single LocalServer, which Repository receives
        // through get().
        single<ApiService> { LocalServer() }
        single { Repository(get()) }
    },
    // Login: the WeChat sign-in stand-in and the login screens' view model.
    module {
        single { WechatSignIn() }
        // Each get() resolves by the constructor's parameter type, so each type needs exactly one
        // definition among the loaded modules.
        viewModel { LoginViewModel(get(), get()) }
    },
    // User: the user tab's and user info screen's view model.
    module {
        viewModel { UserProfileViewModel(get()) }
    },
)
