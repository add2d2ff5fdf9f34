/*
 * Describes a mentioned user that Gson maps to and from JSON by the snake_case keys below, and
 * that Android can pass between components as a Parcelable.
 */
package ru.fenmevio.express.data.model.message

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Name, position and explicit string are overridden here and also handed to the MentionData
 * constructor; connType is the only var.
 */
@Parcelize
data class UserMentionData(
    @SerializedName("user_huid")
    val userHuid: String,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("conn_type")
    var connType: String? = "cts",
    @SerializedName("position_start")
    override val positionStart: Int? = null,
    @SerializedName("explicit_string")
    override val explicitString: String? = null
) : MentionData(name, positionStart, explicitString)
