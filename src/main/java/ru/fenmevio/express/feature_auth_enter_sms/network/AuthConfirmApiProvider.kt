/*
 * Builds AuthConfirmApi instances through the inherited buildApi, with the Gson instance and
 * OkHttp interceptor provider handed to BaseApiProvider.
 */
package ru.fenmevio.express.feature_auth_enter_sms.network

import com.google.gson.Gson
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.BaseApiProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

class AuthConfirmApiProvider(
    gson: Gson,
    interceptorProvider: OkHttpInterceptorProvider
) : BaseApiProvider(gson, interceptorProvider) {

    /**
     * The caller supplies endpoint and apiVersion, while the api segment is always
     * "authentication/", so the relative paths in AuthConfirmApi sit under it.
     */
    fun provideApi(
        endpoint: String,
        apiVersion: ApiVersion
    ): AuthConfirmApi = buildApi(
        endpoint = endpoint,
        apiVersion = apiVersion,
        api = "authentication/",
        apiInterface = AuthConfirmApi::class.java,
    )
}
