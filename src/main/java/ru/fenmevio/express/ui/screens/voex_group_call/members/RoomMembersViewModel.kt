/*
 * Keeps the member list of a group call up to date and turns user actions on that list into room
 * and chat operations. At start it reads the room controller's current state once. If both the
 * room and its call are active, it loads profiles for members that have streams and records the
 * call type, then collects the controller's state stream. mergeMembersAndProfiles builds connected
 * and offline rows from streams, expected huids, admin huids and profiles, and passes both lists
 * to a reducer. Intents either send an effect, call the chat interactor once the chat is found
 * locally, or post a media-off message to the controller.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.MediaType
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.StreamState
import ru.fenmevio.express.domain.interactors.voex.room.UXTurnOffForeignMediaMsg
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersItemVO
import unnamed.MembersListReducer
import unnamed.MembersProfilesReducer
import unnamed.SuspendFunctionHost

/**
 * Starts with an empty RoomMembersState and depends on the room controller both for one-off reads
 * in init and intents and for the continuous state stream.
 */
class RoomMembersViewModel(
    private val roomController: RoomController,
    private val chatsDao: ChatsDao,
    internal val chatMembersDao: ChatMembersDao,
    private val profilesInteractor: ProfilesInteractor,
    internal val userStateProvider: UserStateProvider,
    private val updateChatInteractor: UpdateChatInteractor
) : MviViewModel<RoomMembersState, RoomMembersEffect, RoomMembersIntent>(RoomMembersState()) {

    init {
            launchOnIO {
                // The room state and the call state come from two separate getState calls, and
                // either may be null when the controller holds no state.
                val roomState = roomController.getState()?.roomState
                val roomCallState = roomController.getState()?.roomCallState
                if (roomCallState is RoomCallState.Active && roomState is RoomState.Active) {
                    // A member with several streams, such as a camera and a screencast, appears
                    // here more than once; the membership check in getMemberProfiles tolerates the
                    // duplicates.
                    val huids = roomCallState.streams.map { it.huid }
                    // Runs in the same coroutine as the later steps, so profiles are fetched
                    // before the call type is reduced and before observation starts.
                    getMemberProfiles(roomState.roomChatId, huids)
                    reduceState {
                        copy(
                            callType = if (roomState.type == VoexCallType.ROOM) {
                                CallType.CONFERENCE
                            } else {
                                CallType.CALL
                            }
                        )
                    }
                }

                // Reached whether or not the initial state was active, so later state changes are
                // still collected; collect suspends this coroutine for as long as the stream
                // emits.
                observeRoomControllerState()
            }
    }

    private suspend fun getMemberProfiles(chatId: String, huids: List<String>) {
        // Запросим профили
        val chatMembers = chatMembersDao.getByChatId(chatId).awaitSingleOrNull() ?: return
        // Only chat members that currently have a stream are looked up. Requests run one after
        // another, and a failed request is skipped, so the remaining profiles are still reduced.
        val profiles = chatMembers.filter { it.huid in huids }.mapNotNull {
            val profileQuery = ProfileVoQuery(it.huid, it.connectionType)
            try {
                profilesInteractor.getProfileLiteVo(profileQuery).await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }

        // Keyed by huid; if two profiles share a huid, associateBy keeps the later one.
        reduceState(MembersProfilesReducer(this, profiles.associateBy { it.huid }))
    }

    // Builds the sorted lists of connected and not yet connected members
    internal fun mergeMembersAndProfiles(
        expectedHuids: List<String>,
        adminHuids: List<String>,
        streams: List<StreamState>,
        profiles: Map<String, ProfileLiteVo>,
        type: CallType
    ) {
        val self = userStateProvider.getUserHuid()
        // A member's management flag is true only when the current user is an admin and the row
        // belongs to someone else.
        val isSelfAdmin = adminHuids.contains(self)

        // Grouping by huid merges all streams of one member into a single row.
        val streamsByHuid = streams.groupBy { it.huid }
        // The fold starts from null. The first stream of the group sets every field. For example,
        // streams [A camera, A screencast] become one row for A with isScreencast true, while
        // video and audio come from the camera stream. A missing profile leaves the name empty and
        // trust false.
        val memberVOs = streamsByHuid.values.mapNotNull { streamsOfMember ->
            streamsOfMember.fold(null as? MembersItemVO.MemberVO) { acc, streamState ->
                if (acc == null) {
                    val profile = profiles[streamState.huid]
                    // Первое прохождение
                    MembersItemVO.MemberVO(
                        streamState.huid,
                        streamState.isVideoOn,
                        streamState.isAudioOn,
                        streamState.isTalking,
                        streamState.isScreencast,
                        profile?.name ?: "",
                        profile?.avatar,
                        profile?.connType,
                        profile?.kind,
                        profile?.isTrustedCtsUser ?: false,
                        isSelfAdmin && self != streamState.huid,
                        adminHuids.contains(streamState.huid),
                        type
                    )
                } else {
                    // Последующие проходы
                    acc.copy(isScreencast = acc.isScreencast || streamState.isScreencast)
                }
            }
        }.sortedWith(compareByDescending<MembersItemVO.MemberVO> {
            // Sort order: the current user first, then members with audio on, then video on, then
            // names in descending order.
            it.huid == self
        }.thenByDescending {
            it.isAudioOn
        }.thenByDescending {
            it.isVideoOn
        }.thenByDescending {
            it.name
        })


        // Built from all streams, so a member counts as connected if they have any stream at all.
        val connectedHuids = streams.map { it.huid }
        // Expected members without a stream become offline rows with all media off. Those without
        // a loaded profile are dropped, and the rest are sorted by name in ascending order.
        val memberVOsOffline = expectedHuids.minus(connectedHuids).mapNotNull { huid ->
            profiles[huid]?.let { profile ->
                MembersItemVO.MemberVO(
                    huid,
                    false,
                    false,
                    false,
                    false,
                    profile.name,
                    profile.avatar,
                    profile.connType,
                    profile.kind,
                    profile.isTrustedCtsUser,
                    isSelfAdmin && self != huid,
                    adminHuids.contains(huid),
                    type
                )
            }
        }.sortedBy { it.name }

        // Connected and offline rows are reduced together in one step.
        reduceState(MembersListReducer(this, memberVOs, memberVOsOffline))
    }

    private suspend fun observeRoomControllerState() {
        roomController.observeState().asFlow().collect(SuspendFunctionHost(this))
    }

    override fun handleIntent(intent: RoomMembersIntent) {
        when (intent) {
            RoomMembersIntent.UXAddMembersIntent -> {
                // The chat id is taken from an active room or from the joining metadata; in any
                // other state no effect is sent.
                val roomChatId = when (val roomState = roomController.getState()?.roomState) {
                    is RoomState.Active -> roomState.roomChatId
                    is RoomState.Joining -> roomState.joiningMeta.roomChatId
                    else -> null
                }
                roomChatId?.let { sendEffect { RoomMembersEffect.OpenMembersAddScreen(it) } }
            }
            is RoomMembersIntent.UXMemberDeleteIntent -> {
                val roomState = roomController.getState()?.roomState
                // Only an active room allows removal. The interactor is called only if chatsDao
                // returns the chat, and otherwise the intent does nothing.
                if (roomState is RoomState.Active) {
                    launchOnIO {
                        chatsDao.getById(roomState.roomChatId).awaitSingleOrNull()?.let { chat ->
                            updateChatInteractor.removeUserFromChat(roomState.roomChatId, intent.huid).await()
                        }
                    }
                }
            }
            is RoomMembersIntent.UXAddChatAdminIntent -> {
                val roomState = roomController.getState()?.roomState
                // Uses the same guard as member deletion: an active room and a chat that exists
                // locally.
                if (roomState is RoomState.Active) {
                    launchOnIO {
                        chatsDao.getById(roomState.roomChatId).awaitSingleOrNull()?.let { chat ->
                            updateChatInteractor.addAdmin(roomState.roomChatId, intent.huid).await()
                        }
                    }
                }
            }
            is RoomMembersIntent.UXRemoveChatAdminIntent -> {
                val roomState = roomController.getState()?.roomState
                // Uses the same guard as member deletion: an active room and a chat that exists
                // locally.
                if (roomState is RoomState.Active) {
                    launchOnIO {
                        chatsDao.getById(roomState.roomChatId).awaitSingleOrNull()?.let { chat ->
                            updateChatInteractor.removeAdmin(roomState.roomChatId, intent.huid).await()
                        }
                    }
                }
            }
            is RoomMembersIntent.UXMemberMuteCamIntent -> {
                // Targets a single member by wrapping the huid in a one-element list.
                roomController.accept(UXTurnOffForeignMediaMsg(listOf(intent.huid), MediaType.CAMERA))
            }
            is RoomMembersIntent.UXMemberMuteMicIntent -> {
                roomController.accept(UXTurnOffForeignMediaMsg(listOf(intent.huid), MediaType.MIC))
            }
            is RoomMembersIntent.UXMuteAllCamIntent -> {
                // The mute-all intents send an empty huid list instead of naming members.
                roomController.accept(UXTurnOffForeignMediaMsg(emptyList(), MediaType.CAMERA))
            }
            is RoomMembersIntent.UXMuteAllMicIntent -> {
                roomController.accept(UXTurnOffForeignMediaMsg(emptyList(), MediaType.MIC))
            }
        }
    }
}
