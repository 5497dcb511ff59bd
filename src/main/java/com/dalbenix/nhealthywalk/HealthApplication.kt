/*
 * Starts dependency injection for the process. onCreate first stores the application in
 * AppContext, then starts Koin with the Android context, two string properties read from resources
 * and appModules. onTerminate stops Koin before the platform's own teardown.
 */
package com.dalbenix.nhealthywalk

import android.app.Application
import com.whcy.healthstepmeter.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import util.AppContext

/** The app's start: the application context for the glue, and Koin with the app's modules. */
class HealthApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.app = this
        startKoin {
            androidContext(this@HealthApplication)
            // Koin definitions can read these links by key, so each is resolved once from
            // resources at start.
            properties(
                mapOf(
                    "policyUrl" to getString(R.string.setting_policy_url),
                    "serviceUrl" to getString(R.string.setting_service_url),
                )
            )
            modules(appModules)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
