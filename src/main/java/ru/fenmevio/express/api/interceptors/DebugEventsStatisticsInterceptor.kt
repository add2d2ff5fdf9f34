/*
 * Reports the declared request and response body sizes of each REST call to TrafficCounter, keyed
 * by the full URL, then returns the response unchanged.
 */
package ru.fenmevio.express.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

import ru.fenmevio.express.core_network.interceptors.BaseOkHttpInterceptor
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter

class DebugEventsStatisticsInterceptor(
    private val trafficCounter: TrafficCounter
) : BaseOkHttpInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An unknown length from OkHttp is -1 and is recorded as is; a missing body counts as 0.
        val requestSize = request?.body?.contentLength()?.toInt() ?: 0
        val filename = request.url.toString()
        trafficCounter.addRestCallsData(filename, requestSize)
        return chain.proceed(request).also {
            val responseSize = it.body?.contentLength()?.toInt() ?: 0
            trafficCounter.addRestResponsesData(filename, responseSize)
        }
    }
}
