/*
 * Combines the local conference tables, the in-memory active rooms and the Phoenix event sender so
 * that callers can read, edit, delete and share conferences by call ID. Lookups read the database
 * first, and only the name lookup falls back to the server. Deleting asks the server first and
 * then removes the conference row and its share entry locally. Live conferences are built from
 * active VOEX rooms joined with their chats, and the calendar methods build a cancel event file
 * and remove the last generated one.
 */
package ru.fenmevio.express.domain.interactors.conferences

import android.content.Context
import android.net.Uri
import java.util.Date
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.EditConferenceData
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.models.ConferenceDB
import ru.fenmevio.express.data.database.models.ConferencesShareEntriesDB
import ru.fenmevio.express.data.model.conference.BaseMeta
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.data.model.websocket.requests.ConferenceDeleteRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexConferenceInfoRequest
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.exceptions.DeleteConferenceException
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager
import ru.fenmevio.express.utils.icalendar.IcalendarEventData
import ru.fenmevio.express.utils.icalendar.IcsMethod

class ActiveConferencesInteractor(
    private val context: Context,
    private val phoenixEventSender: PhoenixEventSender,
    private val conferenceDao: ConferenceDao,
    private val conferencesShareEntriesDao: ConferencesShareEntriesDao,
    private val activeRoomsData: ActiveRoomsData,
    private val chatsDao: ChatsDao,
    private val iCalendarFilesManager: ICalendarFilesManager
) {
    suspend fun handleConferenceDeleted(callId: String) {
        // An empty call ID throws DeleteConferenceException before any database work. Any other ID
        // is removed locally only, without a server request, unlike deleteConference.
        if(callId.isEmpty()) {
            throw DeleteConferenceException("call_id is empty")
        }
        conferenceDao.deleteByCallId(callId)
    }

    suspend fun getConferenceEditData(callId: String): EditConferenceData? {
        // A missing conference row yields null. A missing share entry still yields data, with a
        // null share type and event ID.
        val conference = conferenceDao.getConferenceByCallID(callId) ?: return null

        val shareInfo = conferencesShareEntriesDao.getShareInfoByCallId(callId)
        val share = shareInfo?.shareType
        val eventId = shareInfo?.eventId

        return EditConferenceData(
            callId = conference.callId,
            name = conference.name,
            members = conference.members.strings,
            admins = conference.admins.strings,
            linkIsVisibleTo = conference.linkType,
            starAt = conference.startAt,
            endAt = conference.endAt,
            accessCode = conference.accessCode,
            shareEventType = share,
            shareEventId = eventId
        )
    }

    suspend fun getConferenceNameByCallId(callId: String):String? {
        val conference = conferenceDao.getConferenceByCallID(callId)
        if (conference != null) {
            return conference.name
        }
        // The server is queried only when there is no local row. awaitFirst throws if the stream
        // completes without emitting.
        return phoenixEventSender
                    .voexConferenceInfo(VoexConferenceInfoRequest(callId))
                    .awaitFirst()
                    .name

    }

    /**
     * Reads the in-memory rooms without suspending and returns null when no conference is
     * associated with the chat.
     */
    fun getConferenceCallIdByGroupChatId(groupChatId: String) : String? {
        return activeRoomsData.
            findAssociatedConference(groupChatId)?.
            callId
    }

    suspend fun getConferenceByCallId(callId: String): ConferenceDB? {
        return conferenceDao.getConferenceByCallID(callId)
    }

    suspend fun deleteConference(callId: String) {
        // The server request is awaited first, so if it fails the exception propagates and neither
        // local row is deleted.
        phoenixEventSender.conferenceDelete(ConferenceDeleteRequest(callId)).await()
        conferenceDao.deleteByCallId(callId)
        conferencesShareEntriesDao.deleteByCallId(callId)
    }

    suspend fun getConferenceShareTypeInfo(callId: String): ConferencesShareEntriesDB? {
        return conferencesShareEntriesDao.getShareInfoByCallId(callId)
    }

    suspend fun generateICalendarConferenceCancelEvent(
        eventId: String,
        name: String,
        startAt: Date,
        endAt: Date?,
        link: String,
        pass: String? = null
    ) : Uri? {
        // The event carries IcsMethod.CANCEL, and the URI the manager returns, possibly null, is
        // passed through unchanged.
        return iCalendarFilesManager.buildConferenceIcalendarEvent(
            IcalendarEventData(
                eventId = eventId,
                name = name,
                startAt = startAt,
                endAt = endAt,
                link = link,
                pass = pass,
                method = IcsMethod.CANCEL
            )
        )
    }

    fun deleteICalendarConferenceFile() {
        // Removes only the file the manager generated most recently, not every generated calendar
        // file.
        iCalendarFilesManager.deleteLastGeneratedFile()
    }

    fun getLiveConferencesVO(): Map<String, ConferenceVO> {
        // Only VOEX rooms are kept, and rooms of any other call type never appear in the result.
        var voxRooms = activeRoomsData.rooms.values
            .filter { it.callType == ActiveRoomCallType.VOEX_ROOM }
        val hostChatIds = voxRooms.mapNotNull { it.hostChatId }.toSet()
        // Host chats are fetched in one batch. Rooms whose host chat is missing fall back to a
        // separate lookup per room below.
        val hostChats = chatsDao.getVOListBlocking(hostChatIds).associateBy { it.chatId }
        val namePh = context.getString(R.string.create_conference_default_conf_name) + " " + context.getString(R.string.app_name)
        return voxRooms
            .map {
                val chat = hostChats[it.hostChatId]
                // The room chat is queried only when no host chat was found, and it supplies only
                // the members type and the trusted flag. For example, a room with a null
                // hostChatId gets the title of the default conference name plus the app name, its
                // flags come from the room chat, and fromChatConf is false.
                val roomChat = if (chat == null) {
                    chatsDao.getVOBBlocking(it.roomChatId)
                } else {
                    null
                }
                // The member count is fixed at 0 and both start times at Date(0), whatever the
                // room holds.
                ConferenceVO.ActiveWithoutUserInPublishers(
                    baseMeta = BaseMeta(
                        callId = it.callId,
                        membersCount = 0,
                        title = chat?.name ?: namePh,
                        startAt = Date(0),
                        endAt = null,
                        connType = chat?.membersType ?: roomChat?.membersType,
                        isTrustedCtsUsers = chat?.isTrustedCtsUsers ?: roomChat?.isTrustedCtsUsers ?: false,
                        fromChatConf = it.hostChatId != null,
                    ),
                    startTime = Date(0)
                )
            }
            .associate { it.baseMeta.callId to it }
    }
}
