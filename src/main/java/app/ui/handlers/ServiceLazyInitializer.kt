package app.ui.handlers

import data.Repository
import org.koin.core.context.GlobalContext

/** The app's Repository, from Koin. */
object ServiceLazyInitializer : () -> Repository {
    /**
     * Koin must be started before the first call, or GlobalContext.get throws.
     */
    override fun invoke(): Repository = GlobalContext.get().get()
}
