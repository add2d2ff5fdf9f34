/*
 * Empties the mention cache held by the shared ChatMentionsInteractor.
 */
package ru.fenmevio.express.domain.interactors.chat

class ClearMentionsCoroutine(
    private val interactor: ChatMentionsInteractor
){
    suspend operator fun invoke(value: Boolean) {
        interactor.mentionsCache.clear()
    }
}
