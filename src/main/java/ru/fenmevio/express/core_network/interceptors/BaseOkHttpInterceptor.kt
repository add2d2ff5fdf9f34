package ru.fenmevio.express.core_network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Base of the app's interceptors. Lets a subclass read a response body, e.g. an error body it
 * reports, while the caller still receives the body unread.
 */
abstract class BaseOkHttpInterceptor : Interceptor {

    /**
     * The whole body is buffered and a copy is returned, so the original stays readable. Null when
     * the response has no body.
     */
    protected fun cloneResponseBody(response: Response): ResponseBody? =
        response.body?.let { response.peekBody(Long.MAX_VALUE) }

    @JvmName("cloneBodyOf")
    protected fun Response.cloneResponseBody(): ResponseBody? = cloneResponseBody(this)
}
