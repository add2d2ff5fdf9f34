/*
 * Holds the result list of a profiles query; it is null when the key is absent.
 */
package ru.fenmevio.express.data.model.profile

import com.google.gson.annotations.SerializedName

data class UserProfilesResponseV3(
    @SerializedName(value = "result")
    val result: List<UserProfileV3>?
)
