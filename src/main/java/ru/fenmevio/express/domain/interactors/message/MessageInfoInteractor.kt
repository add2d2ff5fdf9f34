/*
 * Builds a stream of info for one message: its mapped state plus the received-by and read-by
 * report lists, each report enriched with a profile. getMessageInfo loads the message, then emits
 * info built from its stored status through createMessageInfo, followed by info built from a
 * server reports request; if no status is stored, only the server request is used.
 * createMessageInfo combines the mapped state with report lists built for the chat's members by
 * getMembers and getReportVOs. A missing message yields one null.
 */
package ru.fenmevio.express.domain.interactors.message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageStatusDB
import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.data.model.message.message_info.MessageInfoVO
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.replies.ReportBy
import ru.fenmevio.express.data.model.websocket.requests.EventReportsInfoRequest
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import unnamed.MessageReportsFlowLambda
import unnamed.ReportsInfoSuspendLambda

class MessageInfoInteractor(
    private val chatsDao: ChatsDao,
    private val chatMembersDao: ChatMembersDao,
    private val messagesDao: MessagesDao,
    internal val messageStatuses: MessagesStatusesDao,
    private val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    private val eventDbToStateMapper: EventDbToStateMapper,
    private val profilesInteractor: ProfilesInteractor
) {

    // Keeps only the latest report of every user.
    internal fun filterReports(
        reportedBy: List<ReportBy>?
    ): List<ReportBy> {
        // Folds into a map keyed by huid. A report replaces the stored one unless the stored one
        // is strictly newer, so on equal timestamps the later report in the list wins. For
        // example, huid A at 10 and then A at 5 keeps 10. Null input gives an empty list, and the
        // result follows hash order rather than input order.
        return reportedBy?.fold(HashMap<String, ReportBy>()) { acc, r ->
            val lastReport = acc[r.huid]
            if (lastReport != null && lastReport.reportedAt.time > r.reportedAt.time) {
                acc
            } else {
                acc[r.huid] = r
                acc
            }
        }?.values?.toList() ?: listOf()
    }

    internal suspend fun getMembers(
        groupChatId: String
    ): Map<String, String> {
        // A chat with a parent takes its members from the parent chat; otherwise from its own id.
        // Each member's huid maps to its connection type.
        val chatId = chatsDao.getParentChatId(groupChatId) ?: groupChatId
        // If a huid appears twice, associate keeps the last connection type.
        return chatMembersDao.getByChatIdSuspend(chatId).associate { it.huid to it.connectionType }
    }

    /**
     * The connection type is passed as eid and is null for users who are not members. await
     * suspends until the profile arrives and rethrows its error, which fails the caller's flow.
     */
    private suspend fun getReportByVO(reportBy: ReportBy, eid: String?): ReportByVO =
        profilesInteractor.getProfileLiteVo(ProfileVoQuery(reportBy.huid, eid))
            .map { profile ->
                ReportByVO(
                    huid = reportBy.huid,
                    reportedAt = reportBy.reportedAt,
                    sender = profile.name,
                    senderConnType = profile.connType,
                    senderKind = profile.kind,
                    avatar = profile.avatar,
                    isTrustedCtsUser = profile.isTrustedCtsUser
                )
            }
            .await()

    /**
     * Profiles are fetched one by one in list order. scan first emits an empty list, then a
     * growing list after each profile. For example, three reports give lists of sizes 0, 1, 2 and
     * 3.
     */
    internal fun getReportVOs(reportedBy: List<ReportBy>, members: Map<String, String>) =
        reportedBy.asFlow()
            .map {
                getReportByVO(
                    it,
                    members[it.huid]
                )
            }
            .scan(emptyList<ReportByVO>()) { acc, value ->
                acc + value
            }

    internal fun createMessageInfo(
        message: MessageDB,
        messageStatus: MessageStatusDB
    ): Flow<MessageInfoVO> {

        // The mapping runs only when the combined flow is collected.
        val stateFlow = flow { emit(eventDbToStateMapper.dbToStateSuspend(message)) }

        val groupChatId = message.groupChatId

        // Members are read once per collection, and the lambda then gets this interactor, the
        // stored status and those members.
        val reportsFlow = flow { emit(getMembers(groupChatId)) }
            .flatMapMerge { members ->
                MessageReportsFlowLambda(this, messageStatus)(members)
            }

        // Emits nothing until both flows have emitted, so the first value carries the empty
        // reports lists from scan.
        return combine(stateFlow, reportsFlow) { state, (receivedBy, readBy) ->
            MessageInfoVO(
                message = state,
                verificationStatus = message.verification,
                decryptionStatus = message.decryption,
                receivedBy = receivedBy,
                readBy = readBy
            )
        }
    }

    // Asks the server for the current reports of the message.
    private fun requestActualInfo(message: MessageDB): Flow<MessageInfoVO> {
        // A null connType throws as soon as this function is called, before any flow exists.
        // Inside getMessageInfo, this fails the collected flow.
        return phoenixEventSenderGateway.eventReportsInfo(
            message.connType
                ?: throw IllegalStateException("Message conn_type is null $message"),
            EventReportsInfoRequest(message.syncId)
        ).asFlow().flatMapMerge {
            // The reply is stored as the message's status before the info is built from it.
            ReportsInfoSuspendLambda(message, this)(it) as Flow<MessageInfoVO>
        }
    }

    /**
     * The lookup emits once, so flatMapMerge maps only that single message.
     */
    fun getMessageInfo(syncId: String, chatId: String) =
        flow { emit(messagesDao.getBySyncIdSuspend(syncId, chatId)) }
            .flatMapMerge { flow ->
                if (flow == null) {
                    // A single null lets collectors tell a missing message apart from an empty
                    // stream.
                    flowOf(null)
                } else {
                    // Info built from the stored status is emitted first. onCompletion then
                    // appends the server-based info after that flow ends, so collectors see stored
                    // reports before fresh ones.
                    messageStatuses.getBySyncId(flow.syncId)
                        ?.let { statusDb ->
                            createMessageInfo(flow, statusDb)
                                .onCompletion { emitAll(requestActualInfo(flow)) }
                        }
                        ?: requestActualInfo(flow)
                }
            }


}
