package ru.fenmevio.express.core_network.interceptors

import okhttp3.Interceptor

/**
 * Hands out the app's shared interceptors. Each API provider decides which ones its client adds
 * and in what order, and whether as application or network interceptors.
 */
interface OkHttpInterceptorProvider {
    fun provideAuthRequestsInterceptor(): Interceptor

    fun provideDebugEventsStatisticsInterceptor(): Interceptor

    fun provideDownloadFileInterceptor(): Interceptor

    fun provideErrorHandlingInterceptor(): Interceptor

    fun provideGatewayRequestsInterceptor(): Interceptor

    fun provideHttpLoggingInterceptor(): Interceptor

    fun provideUploadFileInterceptor(): Interceptor
}
