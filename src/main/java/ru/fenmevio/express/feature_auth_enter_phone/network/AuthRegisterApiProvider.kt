/*
 * Builds the Retrofit AuthRegisterApi through the shared BaseApiProvider, which receives the Gson
 * instance and the OkHttp interceptor provider.
 */
package ru.fenmevio.express.feature_auth_enter_phone.network

import com.google.gson.Gson
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.BaseApiProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

class AuthRegisterApiProvider(
    gson: Gson,
    interceptorProvider: OkHttpInterceptorProvider
) : BaseApiProvider(gson, interceptorProvider) {

    fun provideApi(
        endpoint: String,
        apiVersion: ApiVersion
    ): AuthRegisterApi {
        // Passes the caller's endpoint and version along with the fixed authentication/ segment;
        // how they combine into a base URL is left to buildApi.
        return buildApi(
            endpoint = endpoint,
            apiVersion = apiVersion,
            api = "authentication/",
            apiInterface = AuthRegisterApi::class.java
        )
    }
}
