/*
 * Builds the two auth Retrofit services through buildApi. Each gets the same endpoint and API
 * version but its own path segment, authentication/ or ad_integration/, and its own interface
 * class. Neither method here caches what it returns.
 */
package ru.fenmevio.express.domain_user_auth.network

import com.google.gson.Gson

import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.BaseApiProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

class AuthApiProvider constructor(
    gson: Gson,
    interceptorProvider: OkHttpInterceptorProvider
) : BaseApiProvider(gson, interceptorProvider) {

    fun provideAuthApi(
        endpoint: String,
        apiVersion: ApiVersion
    ): AuthApi {
        return buildApi(endpoint, apiVersion, "authentication/", apiInterface = AuthApi::class.java)
    }

    fun provideAdIntegrationApi(
        endpoint: String,
        apiVersion: ApiVersion
    ): AdIntegrationApi {
        return buildApi(endpoint, apiVersion, "ad_integration/", apiInterface = AdIntegrationApi::class.java)
    }
}
