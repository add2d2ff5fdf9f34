/*
 * Carries the details of one failed API call: host, status code, error body and path.
 */
package ru.fenmevio.express.core_network

data class ApiErrorEvent(
        val host: String? = null,
        val errorCode: Int = 0,
        val errorBody: String? = null,
        val path: String? = null
)
