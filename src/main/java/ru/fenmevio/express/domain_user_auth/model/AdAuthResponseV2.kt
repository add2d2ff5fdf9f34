/*
 * Gson-mapped response of the AdAuth V2 call: a status string plus a nested Result carrying the
 * access token, server id and optional corporate images.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AdAuthResponseV2(

        @SerializedName("status")
        val status: String,
        @SerializedName("result")
        val result: Result

) {
        /**
         * The avatar and the light and dark mobile chat backgrounds are nullable, so callers must
         * handle their absence.
         */
        data class Result(
                @SerializedName("access_token")
                val accessToken: String,
                @SerializedName("server_id")
                val serverId: String,
                @SerializedName("corp_avatar")
                val corpAvatar: String?,
                @SerializedName("cts_chat_bg_mobile")
                val corpBg: String?,
                @SerializedName("cts_chat_bg_dark_mobile")
                val corpDarkBg: String?
        )
}
