/*
 * Posts an ApiErrorEvent with host, status, body text and path for each response outside the
 * success range, then returns the response to the caller unchanged.
 */
package ru.fenmevio.express.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

import ru.fenmevio.express.core_network.ApiErrorEvent
import ru.fenmevio.express.core_network.ApiErrorEventBus
import ru.fenmevio.express.core_network.interceptors.BaseOkHttpInterceptor

class ErrorHandlingInterceptor(
    private val apiErrorListener: ApiErrorEventBus
) : BaseOkHttpInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // isSuccessful holds only for codes 200 to 299.
        if (!response.isSuccessful) {
            // The event is posted before the response is returned, so listeners run on the
            // request's thread.
            apiErrorListener.postEvent(
                ApiErrorEvent(
                    host = request.url.host,
                    errorCode = response.code,
                    errorBody = cloneResponseBody(response)?.string(),
                    path = request.url.encodedPath
                )
            )
        }
        return response
    }

}
