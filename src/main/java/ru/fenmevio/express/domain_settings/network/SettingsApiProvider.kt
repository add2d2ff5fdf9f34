/*
 * Builds a SettingsApi through the shared BaseApiProvider by passing the caller's endpoint and API
 * version, the "settings/" segment and a null argument to buildApi.
 */
package ru.fenmevio.express.domain_settings.network

import com.google.gson.Gson
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.BaseApiProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

class SettingsApiProvider(
    gson: Gson,
    interceptorProvider: OkHttpInterceptorProvider
) : BaseApiProvider(gson, interceptorProvider) {

    fun provideSettingsApi(endpoint: String, apiVersion: ApiVersion): SettingsApi {
        return buildApi(endpoint, apiVersion, "settings/", null, SettingsApi::class.java)
    }
}
