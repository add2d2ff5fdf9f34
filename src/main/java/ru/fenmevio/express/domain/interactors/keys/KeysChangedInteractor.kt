package ru.fenmevio.express.domain.interactors.keys

import io.reactivex.Completable
import kotlinx.coroutines.runBlocking
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.websocket.events.KeysChangedEvent
import ru.fenmevio.express.domain.managers.KeysManager

/**
 * keys_changed: a chat's key list is emptied so it is requested again with the chat, and the
 * public keys named in the event are loaded again, as far as they are stored here.
 */
class KeysChangedInteractor(
    val chatsDao: ChatsDao,
    val keysManager: KeysManager
) {

    /**
     * Blocks until the keys are reloaded.
     */
    fun handleKeysChanged(event: KeysChangedEvent) {
        val payload = event.payload ?: return
        payload.groupChatId?.let { chatId -> runBlocking { chatsDao.invalidateChatKeys(chatId) } }
        val updatedKeys = payload.updatedKeys.orEmpty()
        if (updatedKeys.isEmpty()) return
        keysManager.getExistingKeys(updatedKeys)
            .toSingle(emptyList())
            .flatMapCompletable { filteredKeysIds ->
                // Keys that are not stored here are loaded when they are first needed.
                if (filteredKeysIds.isEmpty()) {
                    Completable.complete()
                } else {
                    keysManager.reloadPublicKeysByIds(filteredKeysIds)
                }
            }
            .blockingAwait()
    }
}
