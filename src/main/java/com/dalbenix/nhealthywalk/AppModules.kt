package com.dalbenix.nhealthywalk

import org.koin.dsl.module

/** The app's Koin definitions. */
val appModules = listOf(
    module {
    },
)
