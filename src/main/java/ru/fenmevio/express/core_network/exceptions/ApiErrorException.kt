/*
 * Exception that carries an optional parsed API error alongside its message.
 */
package ru.fenmevio.express.core_network.exceptions

import ru.fenmevio.express.core_network.model.ApiError

data class ApiErrorException(
    override val message: String = "",
    var apiError: ApiError<*>? = null
) : Exception(message)
