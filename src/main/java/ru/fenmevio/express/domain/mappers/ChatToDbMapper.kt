/*
 * Builds ChatDB rows for local storage from server chat DTOs and from catalog records, and picks
 * the date a message sorts by. dtoToDb checks the required DTO fields and resolves the current
 * user's member entry and connection type through UserStateProvider. It then prefixes avatar paths
 * with the host for that connection type and attaches one ChatMemberDB per member. openToChatDb
 * builds an inactive, invisible row from a catalog record, with no keys, no settings and all sync
 * positions null. Context is used only for the localized notes title.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context

import java.util.Date
import java.util.Locale

import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.ChatMemberDTO
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.model.chat.ChatDTO
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.Transliterator

import timber.log.Timber

class ChatToDbMapper(
        val context: Context,
        private val userStateProvider: UserStateProvider,
        private val membersTypeInteractor: MembersTypeInteractor,
        private val roomChatInteractor: RoomChatInteractor
) {

    /**
     * A null path stays null. Otherwise the host for the connection type is concatenated directly
     * before the path, with no separator added. For example, host "H" and path "/a.png" give
     * "H/a.png".
     */
    private fun prependHost(path: String?, connectionType: String): String? = path?.let {
        membersTypeInteractor.getHostByConnectionType(connectionType) + it
    }

    /**
     * A message in SendState.SENT sorts by its insertedAt value, and any other send state falls
     * back to timestamp. Both values are passed to Date(long), which reads them as epoch
     * milliseconds.
     */
    fun buildSortingInsertedAt(messageDB: MessageDB): Date = if (messageDB.sendState == SendState.SENT) {
        Date(messageDB.insertedAt)
    } else {
        Date(messageDB.timestamp)
    }

    /**
     * Returns null instead of throwing when the DTO cannot form a valid row, logging the reason.
     * Callers must skip a null result.
     */
    fun dtoToDb(chat: ChatDTO): ChatDB? {
        val id = chat.id
        val membersType = chat.membersType
        val type = chat.type
        val chatName = chat.name
        val insertedAt = chat.insertedAt
        val keys = chat.keys
        val members = chat.members
        // All seven of these fields are required by ChatDB. If any one is null, the chat is logged
        // and dropped as a whole.
        if (id == null
                || membersType == null
                || type == null
                || chatName == null
                || insertedAt == null
                || keys == null
                || members == null) {
            Timber.e(NullPointerException(), "Wrong chat values")
            return null
        }
        // A chat type outside the ones ChatDB recognises is rejected, so no row with an unknown
        // type is stored.
        if (!ChatDB.isKnownChatType(type)) {
            Timber.e(IllegalArgumentException("Wrong chat type: $chat"))
            return null
        }
        // A "notes" chat always takes the localized default title and ignores the server name.
        // Either choice is then trimmed.
        val name = if (type == "notes") {
            context.getString(R.string.notes_default_title)
        } else {
            chatName
        }.trim()

        // The current user's huid is looked up for each member inside the lambda. If the user is
        // not in the member list, myMember is null.
        val myMember: ChatMemberDTO? = members.firstOrNull { it.huid == userStateProvider.getUserHuid() }
        val otherMember: ChatMemberDTO? = members.firstOrNull { it.huid != userStateProvider.getUserHuid() }
        // The own connection type comes from the user's own member entry. It falls back to the
        // user state when that entry is missing or has a null connection type.
        val myConnectionType = myMember?.connectionType ?: userStateProvider.getMyConnType().string

        // Both avatar paths get the host for the user's connection type, and null entries in keys
        // are dropped. The title is the name with its transliteration appended, lowercased in the
        // default locale. Visibility for a "voex_call" chat is decided by the room interactor from
        // id and active state, and by chat settings plus sortingInsertedAt otherwise. amIAdmin is
        // false when the user is not a member.
        return ChatDB(
                chatId = id,
                membersType = membersType,
                name = name,
                type = type,
                avatar = prependHost(chat.avatar, myConnectionType),
                avatarPreview = prependHost(chat.avatarPreview, myConnectionType),
                insertedAt = insertedAt,
                updatedAt = chat.updatedAt,
                active = chat.isActive,
                left = chat.isLeft,
                keys = StringList(keys.filterNotNull()),
                algo = chat.algo,
                creator = chat.creator,
                chatSettings = chat.chatSettings,
                lastEventSyncId = chat.lastEventSyncId,
                lastEventInsertedAt = chat.lastEventInsertedAt,
                sortingSyncId = chat.sortingSyncId,
                sortingInsertedAt = chat.sortingInsertedAt,
                positionEventSyncId = chat.positionEventSyncId,
                positionEventInsertedAt = chat.positionEventInsertedAt,
                threadsEnabled = chat.threadsEnabled,
                stealthEnabled = chat.stealthEnabled,
                stealthBurnIn = chat.stealthBurnIn,
                stealthExpireIn = chat.stealthExpireIn,
                stealthDisableWeb = chat.stealthDisableWeb,
                receivedPositionAt = chat.receivedPositionAt,
                readPositionAt = chat.readPositionAt,
                sharedHistory = chat.sharedHistory,
                title = Transliterator.appendTranslit(name).lowercase(Locale.getDefault()),
                isVisible = if (chat.type == "voex_call") roomChatInteractor.isRoomChatVisible(
                        chatId = chat.id ?: "",
                        active = chat.isActive
                ) else ChatSettings.isChatVisible(chat.chatSettings, chat.sortingInsertedAt),
                pinnedAt = chat.chatSettings?.pinnedAt,
                myConnType = myConnectionType,
                isTrustedCtsUsers = membersTypeInteractor.buildIsTrustedCtsUsers(chat.members, chat.membersType),
                amIAdmin = myMember?.isAdmin ?: false,
                messagePinnedSyncId = chat.messagePinnedSyncId,
                messagePinnedAt = chat.messagePinnedAt,
                messagePinnedBy = chat.messagePinnedBy
        ).apply {
            // Description and members are assigned in apply rather than passed to the constructor.
            // A null description becomes empty. Each member row copies the chat id and type, and
            // uses the chat's membersType when the member has no connection type.
            this.description = chat.description.orEmpty()
            this.members = members.map { member ->
                ChatMemberDB(
                        chatId = chatId,
                        huid = member.huid,
                        chatType = type,
                        connectionType = member.connectionType ?: membersType,
                        ctsId = member.ctsId,
                        rtsId = member.rtsId,
                        pubKeyVersion = member.pubKeyVersion,
                        userKind = member.userKind,
                        isAdmin = member.isAdmin
                )
            }
        }
    }

    /**
     * Returns null when the catalog record has no insertedAt. That one value fills both insertedAt
     * and updatedAt. The row is marked trusted only when membersType is "cts".
     */
    fun openToChatDb(chat: CatalogDB): ChatDB? {
        return chat.insertedAt?.let {
            ChatDB(
                    chatId = chat.chatId,
                    membersType = chat.membersType,
                    type = chat.chatType,
                    name = chat.name,
                    avatar = chat.avatar,
                    avatarPreview = chat.avatarPreview,
                    insertedAt = it,
                    updatedAt = chat.insertedAt,
                    active = false,
                    left = false,
                    title = Transliterator.appendTranslit(chat.name).lowercase(Locale.getDefault()),
                    sharedHistory = chat.sharedHistory,
                    myConnType = chat.connType,
                    isTrustedCtsUsers = chat.membersType == "cts",
                    keys = StringList(),
                    creator = null,
                    algo = null,
                    chatSettings = null,
                    lastEventSyncId = null,
                    lastEventInsertedAt = null,
                    sortingSyncId = null,
                    sortingInsertedAt = null,
                    positionEventSyncId = null,
                    positionEventInsertedAt = null,
                    stealthEnabled = false,
                    stealthBurnIn = null,
                    stealthExpireIn = null,
                    stealthDisableWeb = false,
                    receivedPositionAt = null,
                    readPositionAt = null,
                    messagePinnedSyncId = null,
                    messagePinnedAt = null,
                    messagePinnedBy = null,
                    isVisible = false,
                    pinnedAt = null,
                    amIAdmin = false
            )
        }
    }
}
