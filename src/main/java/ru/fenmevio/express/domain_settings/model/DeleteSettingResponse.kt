/*
 * Gson-mapped response to a setting deletion, holding only a nullable status string.
 */
package ru.fenmevio.express.domain_settings.model

import com.google.gson.annotations.SerializedName

data class DeleteSettingResponse(
        @SerializedName("status") val status: String?)
