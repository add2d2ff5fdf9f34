/*
 * Turns stored call-end events into CallEndVo items and classifies each call from the current
 * user's point of view. get and the MessageDB overload of getType both parse the event payload as
 * EventPayloadCallEnd. Both return null on a parse error, a missing creator, or any other event
 * type, and both delegate to the payload overload of getType. That overload compares the creator,
 * answered and declined huids against UserStateProvider's huid, with separate decision trees for
 * personal chats ("chat", "botx") and all other chat types.
 */
package ru.fenmevio.express.domain.mappers

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.CallEndVo
import ru.fenmevio.express.data.model.chat.CallEventType
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CallEndVoInteractor(
    private val userStateProvider: UserStateProvider,
    private val envelopeParser: EnvelopeParser,
) {
    fun get(
        event: MessageDB,
        chatType: String?,
        chatName: String?,
        chatAvatar: String?,
        chatConnType: String?,
        chatIsTrustedCts: Boolean,
        chatMemberType: String?,
        profilesMap: Map<String, MultiProfileLiteVo>,
    ): CallEndVo? {
        // Only events whose eventType equals TYPE_CALL_END are mapped; every other event returns
        // null.
        return when (event.eventType) {
            TYPE_CALL_END -> {
                // Any Throwable from parsing is caught, so a malformed payload is handled the same
                // way as a missing creator.
                val callLog: EventPayloadCallEnd? = try {
                    envelopeParser.fromJson(event.payload, EventPayloadCallEnd::class.java)
                } catch (ignore: Throwable) {
                    null
                }
                if (callLog?.createdBy == null) return null

                // Looks up the creator's entry and selects it by the chat's connection type; if
                // either is missing the result is null, which only leaves name and avatar null.
                val profileLite = profilesMap[callLog.createdBy]?.get(chatConnType)
                val callType = getType(callLog, chatType)
                // In personal chats, name and avatar come from the call creator's profile; in
                // other chats, the chat's own name and avatar are used.
                val callerName = if (chatType == "chat" || chatType == "botx")
                    profileLite?.name
                else chatName
                val callerAvatar = if (chatType == "chat" || chatType == "botx")
                    profileLite?.avatar
                else chatAvatar
                // chatId and parentCallGroupChatId both get the event's chat id, while
                // callGroupChatId comes from the payload.
                CallEndVo(
                    chatId = event.groupChatId,
                    type = callType,
                    callGroupChatId = callLog.callGroupChatId,
                    parentCallGroupChatId = event.groupChatId,
                    participantsHuids = callLog.participantsHuids ?: emptyList(),
                    name = callerName,
                    avatar = callerAvatar,
                    createdAt = callLog.createdAt,
                    createdBy = callLog.createdBy,
                    duration = callLog.duration,
                    isTrustedCts = chatIsTrustedCts,
                    chatMemberType = chatMemberType,
                    chatConnType = chatConnType,
                    chatType = chatType,
                )
            }
            else -> {
                null
            }
        }
    }

    // Надо понять - кто стартовал звонок - я или кто то из участников
    // Если есть ответ значит кому то из участников был звонок
    // Если есть отбой значит звонок содержит отбой
    // Если нет ответа и отбоя значит пропуск
    fun getType(
        event: MessageDB,
        chatType: String?,
    ): String? {
        return when (event.eventType) {
            TYPE_CALL_END -> {
                val callLog: EventPayloadCallEnd? = try {
                    envelopeParser.fromJson(event.payload, EventPayloadCallEnd::class.java)
                } catch (ignore: Throwable) {
                    null
                }
                // Returns the type field of the resolved CallEventType, or null under the same
                // conditions as get.
                if (callLog?.createdBy == null) null
                else getType(callLog, chatType).type
            }
            else -> {
                null
            }
        }
    }

    fun getType(
        payload: EventPayloadCallEnd,
        chatType: String?,
    ): CallEventType {
        return if (chatType == "chat" || chatType == "botx") {
            // Личный чат или сборка
            if (payload.createdBy == userStateProvider.getUserHuid()) {
                // я стартовал звонок
                when {
                    // answeredAt is checked first, so an answered outgoing call counts as
                    // PERSONAL_OUTGOING even if declinedHuids is non-empty.
                    payload.answeredAt != null -> {
                        // Я позвонил и мне ответили
                        CallEventType.PERSONAL_OUTGOING
                    }
                    payload.declinedHuids?.isNotEmpty() == true -> {
                        // Я позвонил и мне отказали
                        CallEventType.PERSONAL_OUTGOING_DECLINED
                    }
                    else -> {
                        // Я позвонил и мне не ответили
                        CallEventType.PERSONAL_OUTGOING_MISSED
                    }
                }
            } else {
                // Мне звонили
                when {
                    // Only the current user's own answer or decline counts here; answers by anyone
                    // else leave the call as missed.
                    payload.answeredHuids.orEmpty().contains(userStateProvider.getUserHuid()) -> {
                        // мне звонили и я ответил
                        CallEventType.PERSONAL_INCOMING
                    }
                    payload.declinedHuids.orEmpty().contains(userStateProvider.getUserHuid()) -> {
                        // Мне звонили и я отказал
                        CallEventType.PERSONAL_INCOMING_DECLINED
                    }
                    else -> {
                        // Мне звонили и я пропустил
                        CallEventType.PERSONAL_INCOMING_MISSED
                    }
                }
            }
        } else {
            // Группа
            if (payload.createdBy == userStateProvider.getUserHuid()) {
                // я стартовал звонок
                CallEventType.GROUP_COMPLETED
            } else {
                // я не стартовал звонок
                when {
                    // With no answer at all, a decline by me gives GROUP_DECLINED and anything
                    // else GROUP_MISSED. Example: answeredAt null with declinedHuids [me] gives
                    // GROUP_DECLINED; answeredAt set, answeredHuids [other], declinedHuids empty
                    // gives GROUP_MISSED.
                    payload.answeredAt == null -> when {
                        payload.declinedHuids.orEmpty().contains(userStateProvider.getUserHuid()) -> {
                            // я отклонил звонок
                            CallEventType.GROUP_DECLINED
                        }
                        else -> {
                            // я пропустил звонок
                            CallEventType.GROUP_MISSED
                        }
                    }
                    // Once someone has answered, my presence in answeredHuids marks the call
                    // completed for me.
                    payload.answeredHuids.orEmpty().contains(userStateProvider.getUserHuid()) -> {
                        // Это было взаимодействие со мной - Done
                        CallEventType.GROUP_COMPLETED
                    }
                    payload.declinedHuids.orEmpty().contains(userStateProvider.getUserHuid()) -> {
                        // Взаимодействия со мной не было - но это был отказ
                        CallEventType.GROUP_DECLINED
                    }
                    else -> {
                        // В любом другом случае - я пропустил
                        CallEventType.GROUP_MISSED
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared against MessageDB.eventType in both get and the MessageDB overload of getType.
         */
        private const val TYPE_CALL_END = 1042
    }
}
