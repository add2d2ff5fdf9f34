/*
 * Builds Retrofit service proxies and the OkHttp clients behind them, using interceptors from the
 * injected provider. buildApi checks the endpoint and joins endpoint, version segment and API path
 * into the base URL. It then uses the caller's client or a fresh one from createOkHttpClient,
 * which adds the gateway interceptor only on request. createFileServiceOkHttpClient builds a
 * separate client with file-transfer network interceptors, header logging and 60-second read and
 * write timeouts.
 */
package ru.fenmevio.express.core_network.api

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import ru.fenmevio.express.core_network.SslOkHttpClientBuilder
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

open class BaseApiProvider(
    val gson: Gson,
    val okHttpInterceptorProvider: OkHttpInterceptorProvider
) {

    fun <T> buildApi(
        endpoint: String,
        apiVersion: ApiVersion = ApiVersion.V1,
        api: String,
        okHttpClient: OkHttpClient? = null,
        apiInterface: Class<T>,
        gateway: Boolean = true
    ): T {
        // Any string OkHttp cannot parse as an http or https URL fails here, before Retrofit is
        // set up.
        if (endpoint.toHttpUrlOrNull() == null) {
            throw NullPointerException("Bad endpoint $endpoint for ApiProvider")
        }

        val retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("$endpoint${apiVersion.versionString}$api")
            .client(okHttpClient ?: createOkHttpClient(gateway = gateway))
            .build()

        return retrofit.create(apiInterface)
    }

    /**
     * Download and upload interceptors are network interceptors, so they run for each network
     * attempt, after every application interceptor.
     */
    fun createFileServiceOkHttpClient(): OkHttpClient {
        return SslOkHttpClientBuilder()
            .setup()
            .addInterceptor(okHttpInterceptorProvider.provideDebugEventsStatisticsInterceptor())
            .addInterceptor(okHttpInterceptorProvider.provideErrorHandlingInterceptor())
            .addNetworkInterceptor(okHttpInterceptorProvider.provideDownloadFileInterceptor())
            .addNetworkInterceptor(okHttpInterceptorProvider.provideUploadFileInterceptor())
            .addInterceptor(okHttpInterceptorProvider.provideGatewayRequestsInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.HEADERS
            })
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }


    /**
     * Application interceptors run in the order added, so logging comes last and sees the request
     * after auth and gateway changes.
     */
    fun createOkHttpClient(gateway: Boolean = true): OkHttpClient {
        val builder = SslOkHttpClientBuilder()
            .setup()
            .addInterceptor(okHttpInterceptorProvider.provideDebugEventsStatisticsInterceptor())
            .addInterceptor(okHttpInterceptorProvider.provideErrorHandlingInterceptor())

        if (gateway) {
            builder.addInterceptor(okHttpInterceptorProvider.provideGatewayRequestsInterceptor())
        }
        return builder
            .addInterceptor(okHttpInterceptorProvider.provideAuthRequestsInterceptor())
            .addInterceptor(okHttpInterceptorProvider.provideHttpLoggingInterceptor())
            .build()
    }

}
