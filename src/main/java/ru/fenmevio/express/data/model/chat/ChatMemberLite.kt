/*
 * Reduces a ChatMemberDB row to a Parcelable keeping only chat id, huid, connection type and user
 * kind, for one member or a whole collection.
 */
package ru.fenmevio.express.data.model.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.data.database.models.ChatMemberDB

@Parcelize
data class ChatMemberLite(
    val chatId: String,
    val huid: String,
    val connType: String?,
    val userKind: String
) : Parcelable {

    companion object {
        @JvmStatic
        fun fromChatMember(member: ChatMemberDB): ChatMemberLite {
            // The arguments are positional, so they must follow the constructor order chatId,
            // huid, connType, userKind; connectionType fills connType.
            return ChatMemberLite(
                member.chatId,
                member.huid,
                member.connectionType,
                member.userKind
            )
        }

        /**
         * Keeps the collection's iteration order, and an empty collection yields an empty list.
         */
        @JvmStatic
        fun fromChatMembers(members: Collection<ChatMemberDB>): List<ChatMemberLite> =
            members.map { fromChatMember(it) }

    }

}
