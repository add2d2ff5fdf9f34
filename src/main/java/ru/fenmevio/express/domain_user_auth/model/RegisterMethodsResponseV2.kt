/*
 * Gson-mapped reply that nests the method-name set under result.register_methods; adminInfo stays
 * null when admin_info is absent from the JSON.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterMethodsResponseV2(
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: Result,
) {
    data class Result(
        @SerializedName("register_methods") val methods: HashSet<String>,
        @SerializedName("admin_info") val adminInfo: AdminInfo? = null
    )
}
