/*
 * Turns a chat id into a way of opening that chat. getStarterIntent returns an intent builder
 * without any lookups. getStarterScreen reads the chat, its optional parent and its catalog entry
 * id, decides whether the chat may be opened, and returns a fragment screen. That screen holds a
 * deferred (Context) -> ChatStarterVo, built by ChatStarterVoBuilder when a parent exists and by
 * buildChatStarterVo otherwise. buildChatStarterVo settles the name, avatar and hash before
 * returning, so the companion lookup has already run.
 */
package ru.fenmevio.express.domain.interactors.chat

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.exceptions.ChatNotFoundException
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo
import ru.fenmevio.express.ui.screens.chat.domain.NameAvatarStarterMeta
import unnamed.ChatScreenFactory
import unnamed.ChatStarterVoBuilder

/**
 * Dependencies stay public because ChatStarterVoProvider reads mentionMapper and threadsInteractor
 * back through this instance.
 */
class ChatStarter(
    val context: Context,
    val chatsDao: ChatsDao,
    val catalogDao: CatalogDao,
    val profilesInteractor: ProfilesInteractor,
    val mentionMapper: MentionMapper,
    val threadsInteractor: ThreadsInteractor,
    val eventDbToVoMapper: EventDbToVoMapper
) {

    suspend fun findCompanionProfile(
        huid: String,
        isNotPersonal: Boolean
    ): ProfileLiteVo? {
        // Only personal chats have a companion; other chats get null without calling the
        // interactor.
        if (isNotPersonal) return null
        return profilesInteractor.getCompanionProfile(huid).await()?.getOrNull()
    }

    suspend fun buildChatStarterVo(
        chat: ChatDB,
        nameAndAvatar: Pair<String, String>?,
        initialSyncIdToScroll: String?,
        entryId: String?
    ): (Context) -> ChatStarterVo {
        // For personal chats the chat id itself is passed as the companion's huid.
        val companion = findCompanionProfile(chat.chatId, chat.isNotPersonal())

        // Order is the supplied pair's name, then the notes title, then the chat's own name for
        // non-personal chats, then the companion name, then "chat". The trim applies only to the
        // when result, so " Ann\n" becomes "Ann" while a supplied name is kept as given.
        val name = nameAndAvatar?.first ?: when {
            chat.type == "notes" -> context.getString(R.string.notes_default_title)
            chat.isNotPersonal() -> chat.name
            companion != null -> companion.name ?: "chat"
            else -> "chat"
        }.trim { it <= ' ' }

        // Non-personal chats prefer the preview over the full avatar; personal chats take the
        // companion's avatar, which is null without a companion.
        val defaultAvatar = if (chat.isNotPersonal()) {
            chat.avatarPreview ?: chat.avatar
        } else companion?.avatar

        val avatar = nameAndAvatar?.second ?: defaultAvatar

        // Personal chats fall back from companion huid to catalog entry id to chat id;
        // non-personal chats always use the chat id.
        val hash = if (chat.isNotPersonal()) chat.chatId else {
            companion?.huid ?: entryId ?: chat.chatId
        }

        return ChatStarterVoProvider(
            chat,
            this,
            NameAvatarStarterMeta(name, avatar, hash),
            initialSyncIdToScroll
        )
    }

    fun getStarterIntent(
        chatId: String,
        nameAndAvatar: Pair<String, String>? = null,
        initialSyncIdToScroll: String? = null
    ): (Context) -> Intent {
        return ChatIntentBuilder(chatId, nameAndAvatar, initialSyncIdToScroll)
    }

    suspend fun getStarterScreen(
        chatId: String,
        nameAndAvatar: Pair<String, String>? = null,
        initialSyncIdToScroll: String? = null,
        clearContainer: Boolean = false
    ): Screen {
        // A missing chat row throws ChatNotFoundException before any further lookup.
        val chat = chatsDao.getByIdSuspend(chatId) ?: throw ChatNotFoundException()
        // may be null
        val parentChat = chat.parentChatId?.let { chatsDao.getByIdSuspend(it) }

        val entryId = catalogDao.getEntryIdByChatId(chatId)

        // Any one of active, not left, visible or type "voex_call" is enough. For example, a chat
        // that is inactive, left, invisible and of type "group" goes to the catalog check.
        val vo: (Context) -> ChatStarterVo = if (chat.active // if active, immediately create StarterVo
            || chat.left.not() || chat.isVisible // not left or visible: no need to check the catalog
            || chat.type == "voex_call" // Not fetch voex from catalog
        ) {
            if (parentChat != null) {
                // Initials are keyed by this chat's id, so they are read back with chat.chatId and
                // may be null.
                val initials = eventDbToVoMapper.getThreadInitials(mapOf(chat.chatId to parentChat.chatId))

                ChatStarterVoBuilder(
                    chat,
                    parentChat,
                    nameAndAvatar,
                    initials[chat.chatId],
                    this,
                    initialSyncIdToScroll
                )
            } else {
                buildChatStarterVo(chat, nameAndAvatar, initialSyncIdToScroll, entryId)
            }
        } else {
            // otherwise the chat has to be found in the catalog
            val chatExistsInCatalog = catalogDao.isChatExists(chatId)
            if (!chatExistsInCatalog)
                // error throws IllegalStateException, so no screen is returned.
                error("Chat is not active, left and invisible")
            else
                buildChatStarterVo(chat, nameAndAvatar, initialSyncIdToScroll, entryId)
        }

        return FragmentScreen("chat: $chatId", clearContainer, fragmentCreator = ChatScreenFactory(vo, this, 0))
    }
}
