/*
 * Rx mapping function in which kind selects one of four unrelated conversions. The fields first
 * and second carry the context each conversion needs, and the casts assume the types match the
 * kind. Kind 0 turns a hangup MapResult into a Completable chain. Kind 1 lists phonebook contacts
 * that have no chat. Kind 2 derives mention-menu flags from chat members. Any other kind builds a
 * MessageDB row for a deleted event.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.chat_list.ContactChatVOInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallHangupMsg
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonDeletedEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonDeletedEventToDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.ui.screens.chat.mention.MentionMenuState

class MultiKindMapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function<Any, Any> {
    override fun apply(input: Any): Any = when (kind) {
        0 -> {
            val handler = first as RoomSignalingEventHandler
            val commonAppEvent = second as CommonAppEvent
            val mapResult = input as MapResult
            // concatArray subscribes to these completables one after another in this order: save,
            // unread count, stealth timer, then the hangup signal. An error ends the chain before
            // the later steps run.
            Completable.concatArray(
                handler.putChatEventInteractor.save(mapResult.message),
                handler.countUnreadForHangup(commonAppEvent.chatId, mapResult.message.payload),
                handler.stealthModeInteractor.addTimer(mapResult.message),
                handler.accept(
                    SignalingCallHangupMsg(
                        mapResult.message.payload?.let {
                            // A null payload gives a null CallHangup and skips parsing.
                            handler.envelopeParser.fromJson<CallHangup>(it, CallHangup::class.java)
                        },
                        commonAppEvent.senderUdid
                    )
                )
            )
        }

        1 -> {
            val contactItems = first as List<ContactListItemVO.PhoneEntryVO>
            val converter = second as ContactChatVOInteractor
            val chatHuids = input as List<String>
            // Keeps only contacts whose huid is absent from the chat huid list; for example,
            // contacts a and b with chats [b] yield only a's chat list item.
            contactItems
                .filter { it.huid !in chatHuids }
                .map(converter::toChatListVO)
        }

        2 -> {
            val myHuid = first as String
            val selectedHuid = second as String
            val members = input as List<ChatMemberDB>
            // A huid missing from the member list gives null, so that member's admin flag defaults
            // to false.
            val me = members.firstOrNull { it.huid == myHuid }
            val selected = members.firstOrNull { it.huid == selectedHuid }

            MentionMenuState(
                me?.isAdmin ?: false,
                selected != null,
                selected?.isAdmin ?: false,
            )
        }

        else -> {
            val event = first as CommonDeletedEvent
            val mapper = second as CommonDeletedEventToDB
            // When the event has no sender, keyData.userHuid is used both as the sender and to
            // decide isMy.
            val keyData = input as KeyData
            val features = ArrayList<String>()
            // The thread feature is recorded only when the event has threads enabled; otherwise
            // the features list stays empty.
            if (event.threadsEnabled) {
                features.add(MessageFeature.THREAD.realName)
            }
            // Fields not listed here keep their default values
            MessageDB(
                syncId = event.syncId,
                groupChatId = event.chatId,
                type = "text",
                eventType = MessageDB.EVENT_MESSAGE_NEW,
                sender = event.sender ?: keyData.userHuid,
                senderConnType = event.senderConnType,
                shared = event.shared,
                insertedAt = event.insertedAt.time,
                timestamp = event.insertedAt.time,
                isMy = mapper.userStateProvider.isMyHuid(event.sender ?: keyData.userHuid),
                features = features,
                connType = event.serverType,
                keyKind = keyData.kind,
                backwardBoundary = event.backwardBoundary,
                forwardBoundary = event.forwardBoundary,
                deletedAt = event.deletedAt.time,
                affectSorting = MessageDB.isAffectingSorting(MessageDB.EVENT_MESSAGE_NEW),
            )
        }
    }
}
