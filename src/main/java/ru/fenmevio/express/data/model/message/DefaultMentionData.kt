/*
 * Mention payload with no fields of its own. It overrides name, start position and explicit
 * string, passes them to MentionData, and both of the latter default to null.
 */
package ru.fenmevio.express.data.model.message

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DefaultMentionData(
    @SerializedName("name") override val name: String?,

    @SerializedName("position_start") override val positionStart: Int? = null,
    @SerializedName("explicit_string") override val explicitString: String? = null

) : MentionData(name, positionStart, explicitString)
