/*
 * Converts call records between forms: server call info becomes database rows, and database rows
 * become call history list items. mapDBToVO sends rows whose callType is "sip" to mapSipCallToVO,
 * which parses the stored JSON call data and looks up the other party's profile. All other rows go
 * to mapGroupCallToVO, which finds the call's chat locally or requests it. Both use
 * resolveCallType to classify direction and outcome for the current user, fall back to their own
 * rule when it returns null, and return an UnknownCall placeholder when required data is missing.
 */
package ru.fenmevio.express.domain.interactors.call_history

import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ParticipantStatus
import ru.fenmevio.express.data.database.models.VoexCallDB
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.call.SipCallData
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.websocket.voex.VoexCallInfo
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.TimeUtil
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CallHistoryMapper(
    private val chatVoInteractor: GetChatVoInteractor,
    private val chatCallInteractor: GetOrRequestCallChatInteractor,
    private val profilesInteractor: ProfilesInteractor,
    private val envelopeParser: EnvelopeParser,
    private val userStateProvider: UserStateProvider,
) {

    companion object {
        /**
         * A row whose callType equals this value is mapped as a SIP call. Any other value,
         * including null, is mapped as a room call.
         */
        const val CALL_TYPE_SIP = "sip"
    }

    /**
     * For SIP rows the current user is the caller when the parsed call data's fromHuid matches.
     * For other rows the current user is the caller when they are the creator. amICaller is null
     * when SIP call data is absent or fails to parse, so `== true` treats that user as a callee.
     * Branch order matters: the caller cases come first, so a caller whose call has not ended is
     * OUTGOING_ACTIVE whatever its answer time. For a callee, participantStatus decides, and an
     * unrecognised status returns null.
     */
    private fun resolveCallType(db: VoexCallDB): CallHistoryVO.CallType? {
        val currentUserId = userStateProvider.getUserHuid()

        val amICaller = if (db.callType == CALL_TYPE_SIP) {
            db.callData?.let { callDataJson ->
                val sipCallData = envelopeParser.fromJson(callDataJson, SipCallData::class.java)
                sipCallData?.fromHuid == currentUserId
            }
        } else {
            db.creator == currentUserId
        }

        // A call counts as ongoing until a call termination time is recorded. The participant's
        // own hangup time is not checked.
        val amIStillInCall = db.callTerminatedAt == null
        val participantStatus = ParticipantStatus.fromString(db.participantStatus)
        return when {
            amICaller == true && amIStillInCall -> {
                CallHistoryVO.CallType.OUTGOING_ACTIVE
            }
            amICaller == true && db.callAnsweredAt != null -> {
                CallHistoryVO.CallType.OUTGOING
            }
            // An unanswered outgoing call is canceled for SIP and missed for room calls. For
            // example, a SIP call the user placed that was never answered and has ended becomes
            // OUTGOING_CANCELED.
            amICaller == true && db.callAnsweredAt == null -> {
                if (db.callType == CALL_TYPE_SIP) {
                    CallHistoryVO.CallType.OUTGOING_CANCELED
                } else {
                    CallHistoryVO.CallType.OUTGOING_MISSED
                }
            }
            amIStillInCall -> {
                CallHistoryVO.CallType.INCOMING_ACTIVE
            }
            participantStatus == ParticipantStatus.ANSWERED -> {
                CallHistoryVO.CallType.INCOMING
            }
            participantStatus == ParticipantStatus.DECLINED -> {
                CallHistoryVO.CallType.INCOMING_DECLINED
            }
            participantStatus == ParticipantStatus.MISSED -> {
                CallHistoryVO.CallType.INCOMING_MISSED
            }
            else -> {
                null
            }
        }
    }

    /**
     * Duration runs from answer to termination, so ringing time is excluded. Calls that are
     * unanswered or still active get null.
     */
    private fun formatCallDuration(db: VoexCallDB): String? {
        if (db.callAnsweredAt != null && db.callTerminatedAt != null) {
            val durationMillis =
                TimeUtil.getTimeDiff(db.callAnsweredAt, db.callTerminatedAt, TimeUnit.MILLISECONDS)
            return ru.fenmevio.express.core_presentation.utils.TimeUtil.formatMillis(durationMillis)
        }
        return null
    }

    /**
     * The first lookup uses groupChatId. Errors are turned into an empty stream, so a missing chat
     * gives null instead of throwing. If nothing is found, the call chat is fetched or requested
     * by callGroupChatId. A failure there is only logged, and the chat is then read again by
     * callGroupChatId, returning its first emission or null.
     */
    private suspend fun resolveChat(groupChatId: String, callGroupChatId: String): ChatListVO.Chat? {
        val localChat =
            chatVoInteractor.getById(groupChatId).onErrorResumeNext(Observable.empty()).awaitFirstOrNull()
        if (localChat != null) return localChat

        try {
            chatCallInteractor.getOrRequestCallChat(callGroupChatId).await()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return chatVoInteractor.getById(callGroupChatId).onErrorResumeNext(Observable.empty())
            .awaitFirstOrNull()
    }

    /**
     * A placeholder with the fixed title "Unknown" and no call type, used whenever a proper item
     * cannot be built.
     */
    private fun createUnknownCall(db: VoexCallDB): CallHistoryVO.UnknownCall {
        return CallHistoryVO.UnknownCall(
            CallHistoryVO.BaseMeta(db.callId, db.insertedAt.time, "Unknown")
        )
    }

    private suspend fun mapGroupCallToVO(db: VoexCallDB): CallHistoryVO {
        val callGroupChatId = db.callGroupChatId
        val groupId = db.groupChatId
        // Both ids are needed: resolveChat searches by both, and the room call item stores both.
        if (callGroupChatId == null || groupId == null) return createUnknownCall(db)

        val chat = resolveChat(groupId, callGroupChatId) ?: return createUnknownCall(db)

        val insertedAt = db.insertedAt.time
        val chatTitle = chat.nameAvatarMeta.name()
        // This fallback applies when resolveCallType gives null. It classifies by creator and by
        // whether the call was answered. For example, a callee with an unrecognised participant
        // status on an answered call gets INCOMING.
        val callType = resolveCallType(db)
            ?: if (db.creator == userStateProvider.getUserHuid()) {
                if (db.callAnsweredAt == null) {
                    CallHistoryVO.CallType.OUTGOING_MISSED
                } else {
                    CallHistoryVO.CallType.OUTGOING
                }
            } else {
                if (db.callAnsweredAt == null) {
                    CallHistoryVO.CallType.INCOMING_MISSED
                } else {
                    CallHistoryVO.CallType.INCOMING
                }
            }
        val avatarMeta = chat.nameAvatarMeta.asLoaded()
        val avatarUrl = avatarMeta?.avatar
        val membersType = chat.baseMeta.membersType
        val duration = formatCallDuration(db)
        val isTrustedCtsUser = chat.baseMeta.isTrustedCtsUsers

        val baseMeta = CallHistoryVO.BaseMeta(
            db.callId,
            insertedAt,
            chatTitle,
            null,
            callType,
            avatarUrl,
            null,
            membersType,
            duration,
            isTrustedCtsUser,
        )

        // A chat of type "chat" is one-to-one and carries groupId plus the huid from the chat's
        // avatar meta. Every other type becomes a Group item keyed by the resolved chat's own id.
        return if (chat.baseMeta.chatType == "chat") {
            CallHistoryVO.RoomCall.OneToOne(baseMeta, callGroupChatId, groupId, avatarMeta?.huid)
        } else {
            CallHistoryVO.RoomCall.Group(baseMeta, callGroupChatId, chat.chatId)
        }
    }

    /**
     * A missing or unparseable call data JSON yields an UnknownCall. The fallback below uses the
     * same fromHuid comparison as resolveCallType.
     */
    private suspend fun mapSipCallToVO(db: VoexCallDB): CallHistoryVO {
        val sipData = db.callData?.let { callDataJson ->
            envelopeParser.fromJson(callDataJson, SipCallData::class.java)
        } ?: return createUnknownCall(db)

        val callType = resolveCallType(db) ?: if (sipData.fromHuid == userStateProvider.getUserHuid()) {
            if (db.callAnsweredAt == null) CallHistoryVO.CallType.OUTGOING_CANCELED else CallHistoryVO.CallType.OUTGOING
        } else {
            if (db.callAnsweredAt == null) CallHistoryVO.CallType.INCOMING_MISSED else CallHistoryVO.CallType.INCOMING
        }

        // Direction decides which side of the SIP data is the other party.
        val isIncoming = when (callType) {
            CallHistoryVO.CallType.INCOMING,
            CallHistoryVO.CallType.INCOMING_ACTIVE,
            CallHistoryVO.CallType.INCOMING_DECLINED,
            CallHistoryVO.CallType.INCOMING_MISSED -> true
            else -> false
        }

        // The other party is the caller for incoming calls and the callee for outgoing ones. The
        // profile lookup is skipped when that huid is null or empty.
        val fromHuid = if (isIncoming) sipData.fromHuid else sipData.toHuid
        val profile = if (fromHuid.isNullOrEmpty()) null else {
            profilesInteractor.getLightProfile(fromHuid, null, true).awaitSingleOrNull()
        }

        // With no profile, an incoming call prefers fromName over from, while an outgoing call
        // shows to.
        val title = if (profile != null) {
            profile.name
        } else {
            if (isIncoming) (sipData.fromName ?: sipData.from) else sipData.to
        }

        // Если есть имя, то делаем сабтайтлом номер телефона.
        // Если имени нет (просто numbers), то основной это сам номер.
        val secondaryId = when {
            // For example, an incoming call from an unknown number with fromName set gets fromName
            // as title and from as subtitle. Without fromName it gets from as title and no
            // subtitle. An outgoing call without a profile never has a subtitle.
            profile != null -> if (isIncoming) sipData.from else sipData.to
            sipData.fromName != null && isIncoming -> sipData.from
            else -> null
        }

        val duration = formatCallDuration(db)

        // The avatar, kind and connection type stay null without a profile, and the trusted flag
        // defaults to false.
        val baseMeta = CallHistoryVO.BaseMeta(
            db.callId,
            db.insertedAt.time,
            title,
            secondaryId,
            callType,
            profile?.avatar,
            profile?.kind,
            profile?.connType,
            duration,
            profile?.isTrustedCtsUser ?: false
        )
        // The navigation target is the other party's raw from or to value. It is paired with the
        // profile huid when a profile was found.
        val sipHuidForNav = if (isIncoming) sipData.from else sipData.to
        return CallHistoryVO.SipCall(baseMeta, sipHuidForNav, profile?.huid)
    }

    /**
     * Fields are copied one to one. Null members become an empty list, call data is stored as its
     * string form, and null call data is stored as an empty string instead of null.
     */
    fun mapCallInfoToDB(callInfo: VoexCallInfo): VoexCallDB {
        return VoexCallDB(
            callId = callInfo.callId,
            insertedAt = callInfo.insertedAt,
            callGroupChatId = callInfo.callGroupChatId,
            members = StringList(callInfo.members.orEmpty()),
            creator = callInfo.creator,
            callCreatedAt = callInfo.callCreatedAt,
            callAnsweredAt = callInfo.callAnsweredAt,
            callTerminatedAt = callInfo.callTerminatedAt,
            participantAnsweredAt = callInfo.participantAnsweredAt,
            participantHangupAt = callInfo.participantHangupAt,
            participantStatus = callInfo.participantStatus,
            groupChatId = callInfo.groupChatId,
            callType = callInfo.callType,
            callData = callInfo.callData?.toString() ?: "",
        )
    }

    /**
     * The "sip" callType alone selects the mapper, so a row that fails in the chosen mapper ends
     * as UnknownCall and never tries the other path.
     */
    suspend fun mapDBToVO(dbItem: VoexCallDB): CallHistoryVO {
        return if (dbItem.callType == CALL_TYPE_SIP) {
            mapSipCallToVO(dbItem)
        } else {
            mapGroupCallToVO(dbItem)
        }
    }

    /**
     * Maps each item in order, so the output has the same size and order as the input.
     */
    fun mapHistoryReplyToDB(callInfoList: List<VoexCallInfo>): List<VoexCallDB> {
        return callInfoList.map { mapCallInfoToDB(it) }
    }
}
