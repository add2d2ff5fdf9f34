/*
 * Builds KdcApi on top of BaseApiProvider, which is given the Gson instance and the interceptor
 * provider.
 */
package ru.fenmevio.express.domain_crypto.network

import com.google.gson.Gson
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.BaseApiProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

class KdcApiProvider(
    gson: Gson,
    interceptorProvider: OkHttpInterceptorProvider,
) : BaseApiProvider(gson, interceptorProvider) {

    /**
     * The caller passes the endpoint and API version, while the "kdc/" segment is always fixed,
     * and the build itself is left to buildApi.
     */
    fun provideKdcApi(endpoint: String, apiVersion: ApiVersion): KdcApi = buildApi(
        endpoint = endpoint,
        apiVersion = apiVersion,
        api = "kdc/",
        apiInterface = KdcApi::class.java,
    )
}
