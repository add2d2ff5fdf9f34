package ru.fenmevio.express.data.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The users whose profiles a profiles query asks for.
 */
data class ProfilesRequest(
    @SerializedName(value = "user_huids")
    val userHuids: List<String>
)
