package com.dalbenix.nhealthywalk

import api.ApiService
import data.Repository
import org.koin.dsl.module
import server.LocalServer

/** The app's Koin definitions. */
val appModules = listOf(
    module {
        single<ApiService> { LocalServer() }
        single { Repository(get()) }
    },
)
