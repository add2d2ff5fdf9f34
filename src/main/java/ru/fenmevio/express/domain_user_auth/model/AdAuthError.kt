/*
 * Holds an error body whose "errors" object stays an untyped Gson tree.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AdAuthError(
    @SerializedName("errors")
    var errors: JsonObject
)
