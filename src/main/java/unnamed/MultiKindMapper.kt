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

/**
 * One mapper serves several call sites; kind picks how first, second and the input are cast. A
 * mismatched kind throws ClassCastException.
 */
class MultiKindMapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function<Any, Any> {
    override fun apply(rawR: Any): Any = when (kind) {
        0 -> {
            val zelf = first as RoomSignalingEventHandler
            val commonAppEvent = second as CommonAppEvent
            val r = rawR as MapResult
            // concatArray subscribes to each step only after the previous one completes, so an
            // error stops the later steps.
            Completable.concatArray(
                zelf.putChatEventInteractor.save(r.message),
                zelf.countUnreadForHangup(commonAppEvent.chatId, r.message.payload),
                zelf.stealthModeInteractor.addTimer(r.message),
                zelf.accept(
                    SignalingCallHangupMsg(
                        r.message.payload?.let {
                            // A null payload yields a null hangup instead of being parsed.
                            zelf.envelopeParser.fromJson<CallHangup>(it, CallHangup::class.java)
                        },
                        commonAppEvent.senderUdid
                    )
                )
            )
        }

        1 -> {
            val contactItems = first as List<ContactListItemVO.PhoneEntryVO>
            val converter = second as ContactChatVOInteractor
            val chatHuids = rawR as List<String>
            // Keeps only contacts without an existing chat; for example huids [a, b] drop contacts
            // a and b.
            contactItems
                .filter { it.huid !in chatHuids }
                .map(converter::toChatListVO)
        }

        2 -> {
            val myHuid = first as String
            val selectedHuid = second as String
            val members = rawR as List<ChatMemberDB>
            // Either member may be missing, and a missing member counts as not admin.
            val me = members.firstOrNull { it.huid == myHuid }
            val selected = members.firstOrNull { it.huid == selectedHuid }

            // The second flag is true only when the selected member belongs to this chat.
            MentionMenuState(
                me?.isAdmin ?: false,
                selected != null,
                selected?.isAdmin ?: false,
            )
        }

        else -> {
            val zelf = first as CommonDeletedEvent
            val allowed = second as CommonDeletedEventToDB
            val keyData = rawR as KeyData
            val features = ArrayList<String>()
            // The THREAD feature is listed only when threads are enabled; otherwise features stay
            // empty.
            if (zelf.threadsEnabled) {
                features.add(MessageFeature.THREAD.realName)
            }
            // Fields not listed here keep their default values
            MessageDB(
                syncId = zelf.syncId,
                groupChatId = zelf.chatId,
                type = "text",
                eventType = 1000,
                sender = zelf.sender ?: keyData.userHuid,
                senderConnType = zelf.senderConnType,
                shared = zelf.shared,
                insertedAt = zelf.insertedAt.time,
                timestamp = zelf.insertedAt.time,
                isMy = allowed.userStateProvider.isMyHuid(zelf.sender ?: keyData.userHuid),
                features = features,
                connType = zelf.serverType,
                keyKind = keyData.kind,
                backwardBoundary = zelf.backwardBoundary,
                forwardBoundary = zelf.forwardBoundary,
                deletedAt = zelf.deletedAt.time,
                affectSorting = MessageDB.isAffectingSorting(1000),
            )
        }
    }
}
