package ru.fenmevio.express.core_network.model

import com.google.gson.annotations.SerializedName

/**
 * The server's error body, e.g. {"status": "error", "reason": "sms_limit_exceeded",
 * "error_data": {...}}. Every field defaults to null, so Gson can build it from a partial body.
 * T is the type of error_data, which depends on the request.
 */
data class ApiError<T>(
    @SerializedName("status") val status: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("error_data") val errorData: T? = null
)
