/*
 * Gson wrapper that reads a list of EasyUser entries from the easy_users key.
 */
package ru.fenmevio.express.feature_auth_enter_phone.model.data

import com.google.gson.annotations.SerializedName

data class EasyUsers(
    @SerializedName("easy_users")
    val users: List<EasyUser>
)
