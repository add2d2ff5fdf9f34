/*
 * Gson-mapped user profile, where huid reads the JSON key user_huid and name and avatar may be
 * null.
 */
package ru.fenmevio.express.domain_user_state.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("user_huid")
    val huid: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("avatar")
    val avatar: String?
)
