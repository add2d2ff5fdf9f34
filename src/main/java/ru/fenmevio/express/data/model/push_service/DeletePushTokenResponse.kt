/*
 * Gson-mapped reply to a push token deletion, carrying nullable status and result strings.
 */
package ru.fenmevio.express.data.model.push_service

import com.google.gson.annotations.SerializedName

data class DeletePushTokenResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: String?
)
