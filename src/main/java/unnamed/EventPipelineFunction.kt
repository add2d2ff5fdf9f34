/*
 * Acts as an RxJava mapping function whose behaviour is chosen by opId, with the three constructor
 * arguments cast to the types that branch needs. Branch 0 turns an optional stored message plus
 * incoming change data into a mapped event and hands it on to PayloadOrEventMapper as a
 * Completable. Branch 1 sends an ignore-messages request for one connection type. Any other opId
 * zips a message's attachments with forward data into a forwarded result. The caller must pass
 * arguments and an input of the types the chosen branch casts to, or apply throws
 * ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.events.AppEventChangeUpdateData
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.requests.IgnoreMessagesRequest
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

class EventPipelineFunction(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val opId: Int
) : io.reactivex.functions.Function<Any?, Any> {

    /**
     * Returns a Completable for opId 0 and 1 and the Single from Single.zip otherwise, so the
     * declared Any return hides which reactive type the caller gets.
     */
    override fun apply(src: Any): Any {
        return when (opId) {
            0 -> {
                val myEventChanged = arg1 as EventChangedInteractor
                val myData = arg2 as AppEventChangeUpdateData
                val changedAt = arg3 as Date

                @Suppress("UNCHECKED_CAST")
                val messageDB = src as Optional<MessageDB>
                // An empty optional means no stored message was found, so nothing is mapped and
                // the branch completes at once.
                if (messageDB.isPresent) {
                    val message = messageDB.get()
                    // Most fields come from the stored message. Only eventType and the encrypted
                    // payload come from the incoming change data, and a message with no algo falls
                    // back to the plain default.
                    myEventChanged.commonToDBMapper.map(
                        CommonAppEvent(
                            chatId = message.groupChatId,
                            syncId = message.syncId,
                            eventType = myData.payload.eventType,
                            connType = message.connType,
                            senderHuid = message.sender,
                            recipient = null,
                            forwardFrom = null,
                            senderConnType = message.senderConnType,
                            shared = message.shared,
                            persistentEventData = null,
                            algo = message.algo ?: PlainAlgo.default().string,
                            payload = EncryptedAppEventPayload(
                                myData.payload.event,
                                myData.payload.eventType
                            ),
                            version = 2,
                            insertedAt = Date(message.insertedAt),
                            stealthMode = message.stealthMode,
                            burnAt = message.burnAt,
                            editedAt = Date(message.editedAt),
                            deletedAt = Date(message.deletedAt),
                            lastMessageDeletedAt = Date(message.deletedAt),
                            updatedAt = message.backwardBoundary,
                            messageUpdatedAt = message.forwardBoundary,
                            encryptedSymKey = message.symKey,
                            keyKind = message.keyKind
                        )
                    ).flatMapCompletable(
                        PayloadOrEventMapper(myEventChanged, message, changedAt, 1)
                    )
                } else {
                    Completable.complete()
                }
            }
            1 -> {
                // sync ids grouped by connection type
                @Suppress("UNCHECKED_CAST")
                val syncIdsMap = arg1 as Map<String, List<String>>
                val chatId = arg2 as String
                val eventDeleteInteractor = arg3 as EventDeleteInteractor
                val connType = src as String

                // A connection type missing from the map, or mapped to an empty list, sends no
                // request. For example, with the map {a: [s1, s2]}, input a ignores both ids,
                // while input b completes immediately.
                val msgIds = syncIdsMap[connType]
                return if (!msgIds.isNullOrEmpty()) {
                    eventDeleteInteractor.eventSenderGateway.ignoreMessages(
                        connType,
                        IgnoreMessagesRequest(
                            chatId = chatId,
                            syncIds = msgIds
                        )
                    )
                } else {
                    Completable.complete()
                }
            }
            else -> {
                val myForwardMessage = arg1 as ForwardMessageInteractor
                val forwardType = arg2 as String
                val sourceName = arg3 as String

                val messageDB = src as MessageDB

                // Messages without an attachment skip the DAO lookup and are zipped with an empty
                // optional instead.
                val attachmentsSingle = if (!messageDB.hasAttachment) {
                    Single.just(Optional.empty())
                } else {
                    myForwardMessage.attachmentsDao
                        .getBySyncId(messageDB.syncId)
                        .toSingleOptional()
                        .map(MessageRepositoryExtensionsMappingFunction(myForwardMessage, 4))
                }

                // Both sources must emit before ForwardChatCombiningFunction builds the result,
                // and an error in either one fails the whole Single.
                Single.zip(
                    attachmentsSingle,
                    rxSingle(block = ForwardMessageDataLambda(myForwardMessage, messageDB)),
                    ForwardChatCombiningFunction(
                        myForwardMessage,
                        messageDB,
                        forwardType,
                        sourceName
                    )
                )
            }
        }
    }
}
