/*
 * Acts as an RxJava mapping function whose behaviour is chosen by kind. For each kind, target and
 * argument are cast to fixed types, and so is the incoming value t. Kind 0 turns sync events into
 * event requests for the events loader. Kind 1 updates an attachment's antimalware status and
 * chains a completion action. Kind 2 narrows contact search results. Any other kind asks the
 * messaging API for event info using a key's id. A wrong pairing of kind and values fails with a
 * ClassCastException when apply runs.
 */
package unnamed

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.data.model.websocket.events.EventSmartappFileMetaData
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

@Suppress("UndeclaredKotlinFunction")
internal class ChatMemberFilter(
    private val target: Any,
    private val argument: Any?,
    private val kind: Int
) : io.reactivex.functions.Function<kotlin.Any?, kotlin.Any?> {
    // MARK: - Internal

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: kotlin.Any): kotlin.Any? {
        return when (kind) {
            // loads events for the given sync events
            0 -> {
                val loader = target as ChatListMetaLoader
                val chatsData = argument as List<Nothing>
                loader.eventsLoader.loadEvents(
                    (t as List<SyncEventDB>).map {
                        EventsLoader.EventRequest(
                            chatId = it.chatId,
                            syncId = it.syncId,
                            connType = it.connType
                        )
                    },
                    chatsData
                )
            }
            // updates the antimalware state of the attachment
            1 -> {
                val interactor = target as EventChangedInteractor
                val eventData = argument as EventSmartappFileMetaData
                val attachment = t as Attachment
                // The stream from the status update is returned. AttachmentCheckedAction runs only
                // when that stream completes, which needs a subscriber.
                interactor.updateAntimalwareStatus(attachment.attachmentId, eventData.meta.antimalware)
                    .doOnComplete(AttachmentCheckedAction(interactor, attachment, eventData))
            }
            // filters the contacts found by search
            2 -> {
                val interactor = target as SearchExpressContactsInteractor
                val chatId = argument as String?
                val members = t as List<ChatMemberDB>
                // Cross-server deduplication applies only when this user's connection type is CTS.
                // For any other type the search results are used as they are.
                val myConnType = interactor.userStateProvider.getMyConnType()
                var result: List<ChatMemberDB> = if (myConnType == ServerType.CTS) {
                    // members of other servers are dropped when the same huid exists on ours
                    val ownServerHuids = members
                        .filter { it.connectionType == myConnType.string }
                        .map { it.huid }
                        .distinct()
                    // For example, take A on CTS, A on another server, and B only on another
                    // server. The result keeps A on CTS and B, because B has no entry on the own
                    // server.
                    members.filter { !(ownServerHuids.contains(it.huid) && it.connectionType != myConnType.string) }
                } else {
                    members
                }
                if (chatId != null) {
                    // users already in the chat are excluded
                    val chatMemberHuids = members.filter { it.chatId == chatId }.map { it.huid }
                    // Chat membership is judged from the unfiltered list. A huid with any entry
                    // for this chat id is removed, even if that entry was dropped in the CTS step.
                    result = result.filter { !chatMemberHuids.contains(it.huid) }
                }
                // The first entry per huid is kept before the other filters run. If a huid's first
                // entry has chat type "channel", that huid is dropped entirely, even when a later
                // entry is not a channel. The user's own huid is always removed.
                result
                    .distinctBy { it.huid }
                    .filter { !interactor.userStateProvider.isMyHuid(it.huid) && it.chatType != "channel" }
            }
            // requests event info with the given key
            else -> {
                val gateway = target as PhoenixEventSenderGateway
                val request = argument as EventInfoRequest
                val key = t as KeyData
                // The request sends the current connection's user token but names the RTS server
                // type explicitly, along with the key id and the request's sync id list. The
                // response is mapped through EventInfoMappers.EVENT_INFO.
                gateway.provideMessagingApi()
                    .eventInfo(
                        gateway.userTokenProvider.getByCurrentConnType(),
                        ServerType.RTS.string,
                        key.keyId,
                        request.fromSyncIdList
                    )
                    .map(EventInfoMappers.EVENT_INFO)
            }
        }
    }

}
