/*
 * Rebuilds the dynamic share shortcuts for chats. The old shortcuts are removed as soon as
 * createShareShortcuts is called, before anything subscribes. The new ones are published only when
 * the returned Completable is subscribed. Chats from ChatsDao are paired with their resolved name
 * and avatar and wrapped in ToShareChatMeta. Each one then becomes a shortcut whose id is "share_"
 * followed by the chat id.
 */
package ru.fenmevio.express.domain.interactors.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import io.reactivex.Completable
import io.reactivex.Observable
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor

class ShortcutsInteractor(
    val appContext: Context,
    val themeManager: ThemeManager,
    val chatsDao: ChatsDao,
    val getNameAvatarInteractor: GetNameAvatarInteractor,
) {

    fun createShareShortcuts(): Completable {
        // remove previous
        val shortcuts = ShortcutManagerCompat.getShortcuts(appContext, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)
        // Only ids with the share prefix are removed, so dynamic shortcuts created elsewhere stay
        // in place.
        val keysToRemove = shortcuts.filter { it.id.startsWith("share_") }.map { it.id }
        ShortcutManagerCompat.removeDynamicShortcuts(appContext, keysToRemove)

        val chatsPriority = 4

        // flatMapSingle runs one name-and-avatar lookup for each chat list the DAO emits, so every
        // emission is turned into shortcuts and pushed again.
        return chatsDao.getDbVoPagedForShareExceptThreads(0, chatsPriority)
            .flatMapSingle { chats ->
                getNameAvatarInteractor.getListByIds(chats.map { it.chatId })
                    .map { metas ->
                        // Chats whose name and avatar did not resolve to a NameAvatar are left out.
                        chats.mapNotNull {
                            val nameAvatarMeta = metas[it.chatId] as? ChatListVO.NameAvatarMeta.NameAvatar
                                ?: return@mapNotNull null
                            ToShareChatMeta(
                                chatId = it.chatId,
                                chatType = it.type,
                                connType = it.myConnType,
                                membersType = it.membersType,
                                nameAvatarMeta = nameAvatarMeta
                            )
                        }
                    }
            }
            .map { chats ->
                val shortcutsToPush = chats
                    .filter { it.chatId.isNotEmpty() }
                    .map {
                        val label = "${it.nameAvatarMeta}"

                        // The id uses the same prefix the removal step filters on, so the next
                        // call to createShareShortcuts clears these shortcuts before adding fresh
                        // ones.
                        ShortcutInfoCompat.Builder(appContext, "share_${it.chatId}")
                            .setShortLabel(label)
                            .setLongLabel(label)
                            .setLongLived(true)
                            .setIntent(Intent(Intent.ACTION_SEND))
                            .build()
                    }

                // Because ignoreElement follows, subscribers see only completion or an error,
                // never the Boolean that addDynamicShortcuts returns.
                ShortcutManagerCompat.addDynamicShortcuts(appContext, shortcutsToPush)
            }
            .ignoreElement()
    }

    companion object {
        const val SHARE_SHORTCUT_PREFIX = "share_"
    }

    /**
     * Holds the chat fields copied from the DAO row together with its resolved NameAvatar. Only
     * chatId and nameAvatarMeta are read when the shortcuts are built.
     */
    data class ToShareChatMeta(
        val chatId: String,
        val chatType: String,
        val connType: String,
        val membersType: String,
        val nameAvatarMeta: ChatListVO.NameAvatarMeta.NameAvatar,
    )
}
