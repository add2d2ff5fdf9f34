/*
 * Gson model of a hangup command, where both the conference number and the group chat id may be
 * null.
 */
package ru.fenmevio.express.data.model.websocket.vinteo

import com.google.gson.annotations.SerializedName

data class VinteoHangupCommand(@SerializedName("conference_number") val number: String?,
                               @SerializedName("group_chat_id") val groupChatId: String?)
