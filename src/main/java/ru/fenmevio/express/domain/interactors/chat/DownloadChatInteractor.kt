package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import io.reactivex.Observable

import ru.fenmevio.express.data.model.websocket.requests.ChatInfoRequest
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

import unnamed.ChainedMapper

class DownloadChatInteractor(
    val phoenixEventSender: PhoenixEventSender,
    val chatsSynchronizer: ChatsSynchronizer
) {

    /**
     * Completes only after the chat in the response has been synced; a reply without a chat
     * completes without writing anything.
     */
    fun requestAndHandleChat(chatId: String): Completable {
        return phoenixEventSender.chatInfo(ChatInfoRequest(chatId))
            .flatMap { response -> response.chat?.let { Observable.just(it) } ?: Observable.empty() }
            .flatMapCompletable { ChainedMapper(this, 0).apply(it) as Completable }
    }

}
