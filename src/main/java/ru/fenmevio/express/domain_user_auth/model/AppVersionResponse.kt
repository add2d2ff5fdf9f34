/*
 * Gson response whose boolean result key maps to isResult beside a status string, with companion
 * constants "ok" and "activation_not_found".
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(@SerializedName("result") val isResult: Boolean,
                              @SerializedName("status") val status: String) {
    companion object {
        const val APP_VERSION_UPDATED_OK = "ok"
        const val APP_VERSION_ACTIVATION_NOT_FOUND = "activation_not_found"
    }
}
