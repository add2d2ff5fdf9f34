/*
 * Gson wrapper around a save result, whose profile may be null.
 */
package ru.fenmevio.express.domain_user_state.model

import com.google.gson.annotations.SerializedName

data class UserProfileSaveResponse(
    @SerializedName("profile")
    val profile: UserProfile?,
)
