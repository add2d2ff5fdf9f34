package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import io.reactivex.Observable

import ru.fenmevio.express.data.model.websocket.requests.ChatInfoRequest
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class DownloadChatInteractor(
    val phoenixEventSender: PhoenixEventSender,
    val chatsSynchronizer: ChatsSynchronizer
) {

    /**
     * Completes only after every chat in the response has been stored; an empty result completes
     * without writing anything.
     */
    fun requestAndHandleChat(chatId: String): Completable {
        return phoenixEventSender.chatInfo(ChatInfoRequest(chatId))
            .flatMap { response -> Observable.just(response.result) }
            .flatMapCompletable { result ->
                Completable.fromAction {
                    // Chats are stored one at a time in response order; a failure stops the rest
                    // and errors the Completable.
                    result.forEach {
                        chatsSynchronizer.addChatSynchronously(it.toDB())
                    }
                }
            }
    }

}
