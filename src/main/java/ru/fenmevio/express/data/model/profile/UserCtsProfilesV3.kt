/*
 * Groups the profiles a user has on one CTS with that server's id and names; the JSON key
 * server_name fills ctsServerName.
 */
package ru.fenmevio.express.data.model.profile

import com.google.gson.annotations.SerializedName

data class UserCtsProfilesV3(
    @SerializedName(value = "cts_id")
    val ctsId: String? = null,
    @SerializedName(value = "cts_name")
    val ctsName: String? = null,
    @SerializedName(value = "server_name")
    val ctsServerName: String? = null,
    @SerializedName(value = "cts_profiles")
    val ctsProfiles: List<UserCtsProfileV3>? = null
)
