/*
 * Supplies ProfilesApi clients built by the base provider's buildApi under the phonebook/profiles/
 * path, reusing one per endpoint string.
 */
package ru.fenmevio.express.domain_user_state

import com.google.gson.Gson

import java.util.concurrent.ConcurrentHashMap

import ru.fenmevio.express.core_network.api.BaseApiProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

class UserProfilesApiProvider(
    gson: Gson,
    interceptorProvider: OkHttpInterceptorProvider
) : BaseApiProvider(gson, interceptorProvider) {

    private val profilesApiCache = ConcurrentHashMap<String, ProfilesApi>()

    // One ProfilesApi instance is built and cached per endpoint
    fun provideProfilesApi(endpoint: String): ProfilesApi =
        if (profilesApiCache.containsKey(endpoint)) {
            profilesApiCache[endpoint]!!
        } else {
            val api = buildApi(
                endpoint = endpoint,
                api = "phonebook/profiles/",
                apiInterface = ProfilesApi::class.java,
            )
            profilesApiCache[endpoint] = api
            api
        }
}
