/*
 * Converts conference records received from the server into database rows, and turns stored rows
 * back into view objects for the history list. The view mapping looks up each member in a profile
 * map to classify the conference as "cts", "hybrid" or "rts". It then uses the shared active-rooms
 * data and the room controller's session state to choose between a planned and an active variant.
 */
package ru.fenmevio.express.domain.interactors.conferences

import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ConferenceDB
import ru.fenmevio.express.data.model.conference.BaseMeta
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.data.model.phonebook.MultiProfileVo
import ru.fenmevio.express.data.model.websocket.voex.VoexConferenceInfo
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.SessionState
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ConferenceHistoryMapper(
    val userStateProvider: UserStateProvider,
    val activeRoomsData: ActiveRoomsData,
    val roomController: RoomController
) {
    /**
     * Each entry maps to exactly one row, in the same order. Its nested link fields are flattened
     * into separate columns, and a null publishers list is stored as an empty list.
     */
    fun mapListOfConferenceInfoToDB(confInfoList: List<VoexConferenceInfo>): List<ConferenceDB> {
        return confInfoList.map {
            with(it) {
                ConferenceDB(
                    callId = callId,
                    name = name,
                    startAt = startAt,
                    endAt = endAt,
                    members = StringList(members),
                    publishers = StringList(it.publishers ?: emptyList()),
                    admins = StringList(admins),
                    linkType = link.linkType,
                    linkId = link.linkId,
                    link = link.link,
                    accessCode = link.accessCode
                )
            }
        }
    }


    fun mapSingleConferenceDBToConferenceVO(
        dbItem: ConferenceDB,
        profilesMap: Map<String, MultiProfileVo>
    ): ConferenceVO {
        // A member counts only if the map holds a profile for them whose ctsProfileVo is non-null
        // and active. Members missing from the map are dropped here rather than failing.
        val validMembers = dbItem.members.strings.filter {
            profilesMap[it]?.ctsProfileVo?.active ?: false
        }
        val completeCTSProfiles = validMembers.mapNotNull {
            profilesMap[it]?.ctsProfileVo
        }

        // This flag needs every member to have passed the filter and also to be trusted. For
        // example, with 3 members, all active and one untrusted, the type is still "cts" but this
        // flag is false.
        val isCts = completeCTSProfiles.size == dbItem.members.strings.size
                && completeCTSProfiles.all { it.isTrustedCtsUser }

        // The type is based on counts. With 3 members: 3 qualifying gives "cts", 1 or 2 gives
        // "hybrid", and 0 gives "rts". An empty member list gives 0 == 0, so it is "cts".
        val confType = when {
            completeCTSProfiles.size == dbItem.members.strings.size -> "cts"
            completeCTSProfiles.isNotEmpty() -> "hybrid"
            else -> "rts"
        }

        // isAdmin is true when the current user's huid appears in the stored admins list.
        val baseMetadata = BaseMeta(
            callId = dbItem.callId,
            membersCount = dbItem.members.strings.size,
            title = dbItem.name,
            startAt = dbItem.startAt,
            endAt = dbItem.endAt,
            null,
            connType = confType,
            isTrustedCtsUsers = isCts,
            isAdmin = dbItem.admins.strings.contains(userStateProvider.getUserHuid())
        )

        // The conference is treated as active only if some active room is linked to its callId;
        // otherwise it is shown as Planned.
        val associatedRoom = activeRoomsData.findAssociatedRoomByCallId(dbItem.callId)

        return if (associatedRoom != null) {
            // This is true only when the controller's state exists, its session is Active, and
            // that session's callId matches this conference. A null state or any other session
            // state yields false.
            val isUserInRoomWithCallId =
                (roomController.getState()?.sessionState as? SessionState.Active)
                    ?.let {
                        it.callId == dbItem.callId
                    } ?: false

            if (isUserInRoomWithCallId) {
                ConferenceVO.ActiveWithUserInPublishers(
                    baseMeta = baseMetadata,
                    startTime = dbItem.startAt
                )
            } else {
                ConferenceVO.ActiveWithoutUserInPublishers(
                    baseMeta = baseMetadata,
                    startTime = dbItem.startAt
                )
            }

        } else {
            ConferenceVO.Planned(
                baseMeta = baseMetadata,
                startTime = dbItem.startAt
            )
        }
    }
}
