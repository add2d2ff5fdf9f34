/*
 * Pulls error details out of Retrofit HTTP failures. It can parse the error body into a given
 * class, expose it as an Observable, build an ApiErrorException message, or test a throwable's
 * status code.
 */
package ru.fenmevio.express.core_network

import com.google.gson.Gson

import io.reactivex.Observable

import retrofit2.HttpException

import ru.fenmevio.express.core_network.exceptions.ApiErrorException
import ru.fenmevio.express.core_network.model.ApiError

import unnamed.ErrorBodyAdapter

class RetrofitErrorHelper(val gson: Gson) {

    /**
     * Returns null if the throwable is not an HttpException, if it has no error body, or if
     * parsing throws, because the exception is swallowed.
     */
    fun <T : Any> getErrorBody(throwable: Throwable?, clazz: Class<T>?): T? {
        var apiError: T? = null

        try {
            if (throwable is HttpException) {
                val response = throwable.response()

                if (response?.errorBody() != null) {
                    // string() reads the whole body and closes it, so the same response body can't
                    // be read a second time.
                    apiError = gson.fromJson(response.errorBody()?.string(), clazz)
                }
            }
        } catch (e: Exception) { }

        return apiError
    }

    fun getErrorBody(throwable: Throwable?): Observable<String> {
        return Observable.create(ErrorBodyAdapter(throwable, 0))
    }

    fun getApiErrorException(throwable: Throwable, apiError: ApiError<*>?): ApiErrorException {
        return ApiErrorException(String.format("Exception \"%s\" with reason %s",
                throwable.message,
                apiError?.toString()), apiError)
    }

    companion object {

        /**
         * For example, an HttpException with code 404 checked against 404 gives true, and any
         * other throwable type gives false.
         */
        fun isHttpCode(throwable: Throwable?, code: Int): Boolean {
            return throwable is HttpException && throwable.code() == code
        }
    }

}
