/*
 * Gson model of a logout error payload wrapping an admin_info object.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AdLogoutErrorData(
    @SerializedName("admin_info")
    var adminInfo: AdminInfo
)
