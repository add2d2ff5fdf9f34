/*
 * Fetches server records for the given ids through PhoenixEventSender and falls back to locally
 * stored servers on error. The reply's server list is split into single items, and each item is
 * mapped by ChatDataMapper. The items are gathered back into one list once the stream completes,
 * and that list is passed to ChatLoadMapper.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Observable
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.database.models.ServerDB
import ru.fenmevio.express.data.model.websocket.replies.ServersInfoReply
import ru.fenmevio.express.data.model.websocket.requests.ServersInfoRequest
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import unnamed.ChatDataMapper
import unnamed.ChatLoadMapper

class GetServersInfoInteractor(
    private val phoenixEventSender: PhoenixEventSender,
    internal val serversDao: ServersDao
) {

    fun getServersInfo(serverIds: List<String>): Observable<List<ServerDB>> {
        return phoenixEventSender.serversInfo(
            ServersInfoRequest(serverIds)
        )
            .map(ServersInfoReply::servers)
            .flatMap { Observable.fromIterable(it) }
            .map(ChatDataMapper(this, 1))
            .toList()
            .toObservable()
            .flatMap { ChatLoadMapper(this, 2).apply(it) as Observable<List<ServerDB>> }
            .onErrorResumeNext(serversDao.getByServerIds(serverIds).toObservable())
    }
}
