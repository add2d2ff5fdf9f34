/*
 * Parcelable mention target, either a user or a group chat, each passing its own identifier to the
 * shared id.
 */
package ru.fenmevio.express.data.model.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class MentionVoData(val id: String) : Parcelable {

    @Parcelize
    data class User(val huid: String,
                    val userKind: String?,
                    val isAdmin: Boolean = false
    ) : MentionVoData(huid)

    @Parcelize
    data class Chat(val groupChatId: String
    ) : MentionVoData(groupChatId)
}
