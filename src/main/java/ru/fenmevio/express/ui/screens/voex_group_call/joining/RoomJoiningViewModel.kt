/*
 * Drives the screen shown before a room call is joined, turning the room controller's state into
 * loading work and the screen's intents into controller messages or UI effects. On creation it
 * reads the controller's current state once. If the room is joining, it starts loading for the
 * host chat and the room chat. It then keeps watching state changes for the room chat and offer
 * sender. Intents either send UXAnswerCallMsg or UXHangupCallMsg to the controller, or emit
 * effects that ask for permissions or open dialogs and screens.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.UXAnswerCallMsg
import ru.fenmevio.express.domain.interactors.voex.room.UXHangupCallMsg
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members.PreviewMemberVO
import unnamed.LoadRoomMembersJob
import unnamed.ErrorLoggingCollector
import unnamed.RoomJoiningChatLoader
import unnamed.RoomProfileLoader

class RoomJoiningViewModel(
    private val userStateProvider: UserStateProvider,
    internal val chatMembersDao: ChatMembersDao,
    internal val chatsDao: ChatsDao,
    internal val chatVoInteractor: GetChatVoInteractor,
    internal val roomController: RoomController,
    internal val profilesInteractor: ProfilesInteractor,
) :
    MviViewModel<RoomJoiningState, RoomJoiningEffect, RoomJoiningIntent>(RoomJoiningState()) {

    init {
        // The current state may be null or not yet joining. In either case nothing starts here,
        // and only the state stream below reacts.
        roomController.getState()?.roomState?.let {
            if (it is RoomState.Joining) {
                // Two separate IO launches, so the host chat load and the room members load run
                // independently. hostChatId goes to the chat loader and roomChatId to the members
                // job.
                launchOnIO {
                    RoomJoiningChatLoader(
                        viewModel = this@RoomJoiningViewModel,
                        chatId = it.joiningMeta.hostChatId,
                    ).load()
                }

                launchOnIO {
                    LoadRoomMembersJob(
                        viewModel = this@RoomJoiningViewModel,
                        chatId = it.joiningMeta.roomChatId,
                    ).loadMembers()
                }
            }
        }

        // The Rx state stream becomes a Flow and keeps only messages where the room is joining and
        // the call is waiting for join. Each message is reduced to a pair of room chat id and call
        // offer sender. Because distinctUntilChanged drops only consecutive repeats, two messages
        // in a row for chat A from sender B create one RoomProfileLoader, while A, C, A creates
        // three. catch handles errors from upstream of it, and collection stops when
        // viewModelScope is cancelled.
        roomController.observeState()
            .toObservable()
            .asFlow()
            .filter { msg ->
                msg.newState.roomState is RoomState.Joining
                        && msg.newState.roomCallState is RoomCallState.WaitingForJoin
            }
            .map { msg ->
                (msg.newState.roomState as RoomState.Joining).joiningMeta.roomChatId to
                    (msg.newState.roomCallState as RoomCallState.WaitingForJoin).callOfferSender
            }
            .distinctUntilChanged()
            .catch(ErrorLoggingCollector)
            .onEach { RoomProfileLoader(it, this@RoomJoiningViewModel) }
            .launchIn(viewModelScope)
    }

    // Group chats, channels and voex calls count as group calls, as does any chat with more than two members
    internal fun isGroupCall(chatType: String?, membersCount: Int): Boolean =
        "group_chat" == chatType || "channel" == chatType || "voex_call" == chatType || membersCount > 2

    /**
     * Starts the same members job that init starts for the room chat, but for a chat id chosen by
     * the caller.
     */
    internal fun loadRoomChat(roomChatId: String) {
        launchOnIO {
            LoadRoomMembersJob(
                viewModel = this@RoomJoiningViewModel,
                chatId = roomChatId,
            ).loadMembers()
        }
    }

    // Builds preview entries for every member except the current user
    internal fun mergeMembersAndProfiles(
        members: Collection<String>,
        profiles: Map<String, ProfileLiteVo>,
    ): List<PreviewMemberVO> {
        // Members are matched to profiles by huid. For members [a, me, b] with a profile only for
        // a, the result is a with its profile data and b with an empty name.
        val userHuid = userStateProvider.getUserHuid()
        return members
            .filter { it != userHuid }
            .map { huid ->
                val profile = profiles[huid]
                // A member with no profile still appears, with an empty name and a null avatar and
                // connection type.
                PreviewMemberVO(huid, profile?.name ?: "", profile?.avatar, profile?.connType)
            }
    }

    /**
     * Intents matched by no branch are ignored.
     */
    override fun handleIntent(intent: RoomJoiningIntent) {
        if (intent == RoomJoiningIntent.OnAnswerClick) {
            // True only for more than eight member profiles, so nine gives true and eight gives
            // false. The value is only passed to the media settings dialog.
            val canSwitchCamera =
                currentState.groupCallState.members.membersProfiles.size > 8

            // Calls that are not group calls skip the media dialog and go straight to the audio
            // and Bluetooth permission request.
            if (currentState.groupCallState.isGroupCall.not()) {
                sendEffect { RoomJoiningEffect.RequestAudioBluetoothPermissions }
            } else {
                sendEffect { RoomJoiningEffect.OpenMediaSettingsDialog(canSwitchCamera) }
            }

        } else if (intent == RoomJoiningIntent.OnHangupClick) {
            roomController.accept(UXHangupCallMsg)
        } else if (intent == RoomJoiningIntent.OnMembersClick) {
            sendEffect{ RoomJoiningEffect.OpenMembersScreen }
        } else if (intent is RoomJoiningIntent.SelectMediaSettings) {
            sendEffect{
                RoomJoiningEffect.RequestPermissionsForGroupCall(
                    intent.isAudioOn,
                    intent.isVideoOn
                )
            }
        } else if (intent == RoomJoiningIntent.DenyAudioVideoPermissions) {
            // Denied permissions still answer the call, with all three media flags false.
            roomController.accept(
                UXAnswerCallMsg(Media(false, false, false))
            )
        } else if (intent is RoomJoiningIntent.GrantAudioVideoPermissions) {
            roomController.accept(
                UXAnswerCallMsg(Media(intent.isAudioOn, intent.isVideoOn, false))
            )
        } else if (intent is RoomJoiningIntent.GrantAudioBluetoothPermissions) {
            // The call is answered with audio as granted and video off. A missing Bluetooth grant
            // does not stop the answer, but it shows a snackbar whose action opens the app
            // settings.
            roomController.accept(UXAnswerCallMsg(Media(intent.isAudioGranted, false, false)))

            if (!intent.isBluetoothGranted) {
                sendEffect {
                    ShowSnackbarExtEffect.Default(
                        R.string.room_call_bluetooth_permission_not_granted,
                        ShowSnackbarExtEffect.Action(R.string.snackbar_settings) { context ->
                            IntentHelper.openAppSettings(context)
                        },
                        0
                    )
                }
            }
        }

    }

    companion object {
        const val VISIBLE_MEMBERS_COUNT = 5
    }


}
