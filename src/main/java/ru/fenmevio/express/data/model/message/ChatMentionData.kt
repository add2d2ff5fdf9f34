/*
 * Group chat mention payload that adds the chat id to the name, start position and explicit
 * string. It overrides these three and also passes them up to MentionData, and @Parcelize
 * generates its parceling.
 */
package ru.fenmevio.express.data.model.message

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatMentionData(
    @SerializedName("group_chat_id") val groupChatId: String,

    @SerializedName("name") override val name: String?,

    @SerializedName("position_start") override val positionStart: Int? = null,
    @SerializedName("explicit_string") override val explicitString: String? = null

) : MentionData(name, positionStart, explicitString)
