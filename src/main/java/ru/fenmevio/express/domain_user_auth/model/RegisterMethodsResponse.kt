/*
 * Gson-mapped reply whose result array becomes a set of registration method names, compared
 * against the constants below.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterMethodsResponse(
    @SerializedName("status") val status: String,
    @SerializedName("result") val methods: HashSet<String>,
) {
    companion object {
        const val METHOD_EMAIL = "email"
        const val METHOD_NTLM = "ntlm"
        const val METHOD_OPENID = "openid"
    }
}
