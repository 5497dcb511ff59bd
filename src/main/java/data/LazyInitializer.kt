package data

import api.ApiService
import network.response.DependencyHolder

/** DependencyHolder's values from Koin: kind 21 the ApiService, kind 22 the Repository. */
class LazyInitializer(private val holder: DependencyHolder, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 21 yields the Repository.
     */
    override fun invoke(): Any = when (kind) {
        21 -> holder.getKoin().get<ApiService>()
        else -> holder.getKoin().get<Repository>()
    }
}
