/*
 * Generic wrapper that Gson fills from a JSON object's result field.
 */
package ru.fenmevio.express.api.model

import com.google.gson.annotations.SerializedName

data class RestApiResponse<T>(
    @SerializedName("result")
    val result: T
)
