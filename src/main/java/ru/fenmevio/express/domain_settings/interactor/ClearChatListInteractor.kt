/*
 * Contract for a suspending operation that clears the chat list.
 */
package ru.fenmevio.express.domain_settings.interactor

interface ClearChatListInteractor {

    /**
     * Очистка списка чатов
     */
    suspend fun clearChatList()
}
