/*
 * Creates and edits conferences through the Phoenix event sender, suspending until the server's
 * first reply. It then writes the resulting ConferenceDB row locally and returns the server-issued
 * callId and link. Scheduled creation and instant creation build the same request shape. Instant
 * creation fills in fixed defaults: only the current user, a public link, no access code and a
 * one-hour window. The remaining methods generate or delete an iCalendar invite file and record
 * share entries in their own DAO.
 */
package ru.fenmevio.express.domain.interactors.conferences

import android.content.Context
import android.net.Uri
import java.util.Date
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.models.ConferenceDB
import ru.fenmevio.express.data.database.models.ConferencesShareEntriesDB
import ru.fenmevio.express.data.model.conference.ConferenceMeta
import ru.fenmevio.express.data.model.websocket.requests.CreateConferenceLinkData
import ru.fenmevio.express.data.model.websocket.requests.CreateConferenceRequest
import ru.fenmevio.express.data.model.websocket.requests.EditConferenceRequest
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.ui.screens.main.call_history.LinkType
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager
import ru.fenmevio.express.utils.icalendar.IcalendarEventData

class CreateConferenceInteractor(
    val context: Context,
    val userStateProvider: UserStateProvider,
    private val phoenixEventSender: PhoenixEventSender,
    private val conferenceDao: ConferenceDao,
    private val conferencesShareEntriesDao: ConferencesShareEntriesDao,
    val iCalendarFilesManager: ICalendarFilesManager
) {

    companion object {
        /**
         * Added to the current time only by createConferenceForStartNow to set its end date.
         */
        const val DEFAULT_CONFERENCE_ENDAT_OFFSET = 3600 * 1000L // one hour
    }

    suspend fun createConferenceForSchedule(
        name: String,
        schedule: Boolean,
        startAt: Date,
        endAt: Date?,
        admins: List<String>,
        members: List<String>,
        linkType: String,
        accessCode: String?
    ): ConferenceMeta {
        val currentUserHuid = userStateProvider.getUserHuid()

        // The current user is always put first in both lists. No deduplication is done, so a
        // caller who already passes that huid ends up with it twice.
        val finalAdminsHuid = listOf(currentUserHuid) + admins
        val finalMembersHuid = listOf(currentUserHuid) + members

        // When schedule is false, the start becomes now and the end becomes null. The same
        // adjusted values go into both the request and the stored row, so they stay consistent.
        val requestStartAt = if (schedule) startAt else Date()
        val requestEndAt = if (schedule) endAt else null
        with(
            CreateConferenceRequest(
                name = name,
                startAt = requestStartAt,
                endAt = requestEndAt,
                admins = finalAdminsHuid,
                members = finalMembersHuid,
                linkData = CreateConferenceLinkData(
                    linkType = linkType,
                    accessCode = accessCode
                )
            )
        ) {
            // awaitFirst suspends until the first emission and throws if the source fails or
            // completes empty. In either case nothing is written to the database. The local row is
            // saved only after the server supplies the callId.
            return phoenixEventSender.createNewConference(this).awaitFirst().let {
                ConferenceDB(
                    callId = it.callId,
                    name = name,
                    startAt = requestStartAt,
                    endAt = requestEndAt,
                    members = StringList(finalMembersHuid),
                    admins = StringList(finalAdminsHuid),
                    linkType = linkType,
                    linkId = "",
                    link = it.link,
                    accessCode = accessCode
                ).also { conferenceDb ->
                    conferenceDao.insertSuspended(conferenceDb)
                }

                // Only the server-issued identifiers are returned. The row stored above holds
                // everything else, and its linkId is left blank here, unlike in editConference.
                ConferenceMeta(
                    callId = it.callId,
                    link = it.link,
                )
            }
        }
    }

    /**
     * This needs no user input beyond an optional display name. For example, if userName is "Ann",
     * the title is the localized default name followed by " Ann"; if it is null, only the default
     * name is used.
     */
    suspend fun createConferenceForStartNow(userName: String?): ConferenceMeta {
        val currentUserHuid = userStateProvider.getUserHuid()

        val startDate = Date()
        // Date() is read a second time here, so the end can fall a few milliseconds more than one
        // hour after startDate.
        val endDate = Date(Date().time + DEFAULT_CONFERENCE_ENDAT_OFFSET)

        val finalAdminsHuid = listOf(currentUserHuid)
        val finalMembersHuid = listOf(currentUserHuid)
        val linkType = LinkType.PUBLIC.realName
        val accessCode = null
        val finalName = context.getString(R.string.create_conference_default_conf_name) + (userName?.let { " $it" } ?: "")

        with(
            CreateConferenceRequest(
                name = finalName,
                startAt = startDate,
                endAt = endDate,
                admins = finalAdminsHuid,
                members = finalMembersHuid,
                linkData = CreateConferenceLinkData(
                    linkType = linkType,
                    accessCode = accessCode
                )
            )
        ) {
            return phoenixEventSender.createNewConference(this).awaitFirst().let {
                ConferenceDB(
                    callId = it.callId,
                    name = finalName,
                    startAt = startDate,
                    endAt = endDate,
                    members = StringList(finalMembersHuid),
                    admins = StringList(finalAdminsHuid),
                    linkType = linkType,
                    linkId = "",
                    link = it.link,
                    accessCode = accessCode
                ).also { conferenceDb ->
                    conferenceDao.insertSuspended(conferenceDb)
                }

                ConferenceMeta(
                    callId = it.callId,
                    link = it.link,
                )
            }
        }
    }


    /**
     * This removes only the file that the calendar manager generated most recently.
     */
    fun deleteICalendarConferenceInvite() {
        iCalendarFilesManager.deleteLastGeneratedFile()
    }

    /**
     * Unlike creation, admins and members are sent and stored exactly as given, without adding the
     * current user. The link and linkId from the server's reply replace the local values before
     * the row is written under the same callId.
     */
    suspend fun editConference(
        callId: String,
        name: String,
        startAt: Date,
        endAt: Date?,
        admins: List<String>,
        members: List<String>,
        linkType: String,
        accessCode: String?
    ): String {
        val updatedConferenceInfo = phoenixEventSender.editConference(
            EditConferenceRequest(
                callId = callId,
                name = name,
                startAt = startAt,
                endAt = endAt,
                admins = admins,
                members = members,
                linkType = linkType,
                accessCode = accessCode
            )
        ).awaitFirst()

        ConferenceDB(
            callId = callId,
            name = name,
            startAt = startAt,
            endAt = endAt,
            members = StringList(members),
            admins = StringList(admins),
            linkType = linkType,
            link = updatedConferenceInfo.linkData.link,
            linkId = updatedConferenceInfo.linkData.linkId,
            accessCode = accessCode
        ).let { conferenceDb ->
            conferenceDao.insertSuspended(conferenceDb)
        }

        // The link may change with the edit, so callers receive the server's current one.
        return updatedConferenceInfo.linkData.link
    }

    /**
     * This wraps the arguments into event data for the calendar manager and returns the URI it
     * produces, which may be null.
     */
    suspend fun generateICalendarConferenceEvent(
        eventId: String,
        name: String,
        startAt: Date,
        endAt: Date?,
        link: String,
        pass: String? = null
    ): Uri? {
        return iCalendarFilesManager.buildConferenceIcalendarEvent(
            IcalendarEventData(
                eventId = eventId,
                name = name,
                startAt = startAt,
                endAt = endAt,
                link = link,
                pass = pass
            )
        )
    }

    /**
     * Each call inserts a new share record for the callId. It suspends until the DAO's insert
     * completes and rethrows any error from it.
     */
    suspend fun saveConferenceShareEntry(callId: String, shareType: String?, eventId: Long?) {
        conferencesShareEntriesDao.insert(
            ConferencesShareEntriesDB(
                callId = callId,
                shareType = shareType,
                eventId = eventId
            )
        ).await()
    }
}
