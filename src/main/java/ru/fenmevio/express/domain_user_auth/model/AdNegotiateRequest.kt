/*
 * Gson-mapped request body carrying a login, a negotiate value and device identifiers, each
 * written under the snake_case key in its SerializedName annotation.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

/**
 * ets is the only var, so it can be changed after construction.
 */
data class AdNegotiateRequest(@SerializedName("rts_registration_id") val rtsRegistrationId: String,
                              @SerializedName("login") val login: String,
                              @SerializedName("negotiate") val negotiate: String,
                              @SerializedName("huid") val huid: String,
                              @SerializedName("udid") val udid: String,
                              @SerializedName("ets") var ets: Boolean)
