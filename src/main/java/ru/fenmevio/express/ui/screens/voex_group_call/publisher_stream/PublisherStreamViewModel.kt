/*
 * Decides which call video the publisher-stream screen shows: the user's own stream, one chosen
 * publisher, or a sorted list of all publishers. Each Show intent replaces the single room-state
 * subscription kept in collectJob. The new subscription maps every room snapshot to a
 * StreamModeState and falls back to InitialState whenever the call or room is not active or the
 * wanted stream is missing. The selected and sorted modes read their own previous state to reuse
 * profiles already loaded, and fetch chat members and light profiles only for huids not yet known.
 * OnHideView cancels the subscription and resets the mode, while SetIsInForeground only updates a
 * flag.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOMapper
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOSort

/**
 * The state starts in InitialState, so the first Show intent of any kind passes its mode guard and
 * subscribes.
 */
class PublisherStreamViewModel(
    userStateProvider: UserStateProvider,

    private val roomController: RoomController,
    internal val publisherVOMapper: PublisherVOMapper,
    private val chatMembersDao: ChatMembersDao,
    private val profilesInteractor: ProfilesInteractor,
    private val publisherVOSort: PublisherVOSort
) : MviViewModel<PublisherStreamState, PublisherStreamEffect, PublisherStreamIntent>(
    PublisherStreamState(
        streamModeState = StreamModeState.InitialState
    )
) {
    /**
     * Read once at construction. It is used to find the user's own stream and is passed to the
     * mapper and the sorter as the caller's identity.
     */
    internal val userHuid = userStateProvider.getUserHuid()
    /**
     * Holds the one live room-state collection. Every branch that assigns it cancels the old job
     * first, so a replaced mode stops writing its stream state.
     */
    private var collectJob: Job? = null

    /**
     * Show intents switch the stream mode, OnHideView stops it, and SetIsInForeground is the only
     * branch that leaves a running subscription untouched.
     */
    override fun handleIntent(intent: PublisherStreamIntent) {
        when (intent) {
            is PublisherStreamIntent.ShowSelfStream -> {
                // Repeating ShowSelfStream while already in self mode does nothing. After the mode
                // has fallen back to InitialState, the same intent subscribes again.
                if (currentState.streamModeState !is StreamModeState.SelfStreamState) {
                    collectJob?.cancel()
                    // The room controller's publisher is turned into a Flow with asFlow. Every
                    // emitted snapshot recomputes the mode, and launchIn ties the collection to
                    // viewModelScope.
                    collectJob = roomController.observeState().asFlow()
                        .map { roomState ->
                            val roomCallState = roomState.newState.roomCallState
                            // Only an active call carries a stream list. Any other call state
                            // clears the view.
                            if (roomCallState is RoomCallState.Active) {
                                // The user's own entry is the first stream whose huid equals
                                // userHuid. Its local sink, context and self-video flag become the
                                // self stream state.
                                val userStreamState =
                                    roomCallState.streams.find { it.huid == userHuid }

                                if (userStreamState != null) {
                                    reduceState {
                                        copy(
                                            streamModeState = StreamModeState.SelfStreamState(userStreamState.localSink, userStreamState.context, userStreamState.isSelfVideo)
                                        )
                                    }
                                } else {
                                    // The call is active but has no stream for this user, so
                                    // nothing is rendered.
                                    reduceState {
                                        copy(
                                            streamModeState = StreamModeState.InitialState
                                        )
                                    }
                                }
                            } else {
                                reduceState {
                                    copy(
                                        streamModeState = StreamModeState.InitialState
                                    )
                                }
                            }
                        }
                        .flowOnIO()
                        .launchIn(viewModelScope)
                }
            }

            is PublisherStreamIntent.ShowSelectedStream -> {
                val selectPublisherId = intent.publisherId
                // Resubscribes only when the requested id differs from the selected one. For
                // example, if p1 is selected and p1 is requested again, nothing happens. In self
                // or sorted mode the safe cast yields null, which differs from a real id, so the
                // branch subscribes.
                if ((currentState.streamModeState as? StreamModeState.SelectedPublisherStreamState)?.publisherId != selectPublisherId) {
                    collectJob?.cancel()
                    collectJob = roomController.observeState().asFlow()
                        .map { roomState ->
                            val roomCallState = roomState.newState.roomCallState
                            val roomInfo = roomState.newState.roomState
                            when {
                                // Both the call and the room must be active, because roomChatId is
                                // read from the active room state for the member lookup.
                                roomCallState is RoomCallState.Active && roomInfo is RoomState.Active -> {
                                    // Matches by publisherId rather than huid, so one user can own
                                    // several selectable streams.
                                    val publisherStreamState =
                                        roomCallState.streams.firstOrNull { it.publisherId == selectPublisherId }

                                    when {
                                        publisherStreamState == null -> {
                                            reduceState {
                                                copy(
                                                    streamModeState = StreamModeState.InitialState
                                                )
                                            }
                                        }

                                        else -> {
                                            // Reads currentState at emission time, so the profile
                                            // stored by this subscription's previous emission is
                                            // available for reuse.
                                            val currentStreamState =
                                                currentState.streamModeState as? StreamModeState.SelectedPublisherStreamState

                                            val currentProfile = currentStreamState?.publisherProfile
                                            // the profile is reloaded only when the selected stream belongs to another user
                                            val newProfile =
                                                if (currentProfile?.huid != publisherStreamState.huid) {
                                                    // When the user is not a member of the room's chat,
                                                    // this returns null. The run block is then skipped
                                                    // and the stream is mapped with a null profile.
                                                    chatMembersDao.getChatMemberBlocking(
                                                        huid = publisherStreamState.huid,
                                                        chatId = roomInfo.roomChatId
                                                    )?.run {
                                                        // Inside run, connectionType comes from the chat
                                                        // member that was found. awaitSingleOrNull suspends
                                                        // the mapping until the profile request finishes and
                                                        // may return null.
                                                        profilesInteractor.getLightProfile(
                                                            huid = publisherStreamState.huid,
                                                            connType = connectionType,
                                                            myRealName = false
                                                        ).awaitSingleOrNull()
                                                    }
                                                } else currentProfile

                                            // Stores the profile next to the mapped VO so the next
                                            // emission can skip the lookup. Admin rights are
                                            // passed as false.
                                            reduceState {
                                                currentState.copy(
                                                    streamModeState = StreamModeState.SelectedPublisherStreamState(
                                                        selectPublisherId,
                                                        newProfile,
                                                        publisherVOMapper.mapToPublisherVO(false, publisherStreamState, newProfile, userHuid)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    reduceState {
                                        copy(
                                            streamModeState = StreamModeState.InitialState
                                        )
                                    }
                                }
                            }
                        }
                        .flowOnIO()
                        .launchIn(viewModelScope)
                }
            }

            is PublisherStreamIntent.ShowSortedStream -> {
                // Like the self mode, a repeated ShowSortedStream is ignored while already sorted.
                if (currentState.streamModeState !is StreamModeState.SortedPublisherStreamState) {
                    collectJob?.cancel()
                    collectJob = roomController.observeState().asFlow()
                        .map { roomState ->
                            val roomCallState = roomState.newState.roomCallState
                            val roomInfo = roomState.newState.roomState

                            when {
                                roomCallState is RoomCallState.Active && roomInfo is RoomState.Active -> {
                                    val currentStreamState =
                                        currentState.streamModeState as? StreamModeState.SortedPublisherStreamState

                                    // Builds a huid-to-profile map for all publishers. On the
                                    // first emission after switching modes, the cast is null, so
                                    // every chat member of the room's chat is loaded. If that load
                                    // produced no profiles, the full load repeats on the next
                                    // emission.
                                    val newPublisherProfiles = when {
                                        currentStreamState?.publishersProfiles.isNullOrEmpty() -> {
                                            chatMembersDao.getChatMembersBlocking(
                                                chatId = roomInfo.roomChatId
                                            ).map { chatMember ->
                                                profilesInteractor.getLightProfile(
                                                    huid = chatMember.huid,
                                                    connType = chatMember.connectionType,
                                                    myRealName = false
                                                ).awaitSingleOrNull()
                                            }.filterNotNull().associateBy { it.huid }
                                        }

                                        else -> {
                                            // The same user may appear in several streams, so
                                            // huids are deduplicated before comparing them with
                                            // known profiles.
                                            val uniqueStreams =
                                                roomCallState.streams.map { it.huid }.distinct()

                                            // These are the stream huids that have no profile yet.
                                            // For example, streams for A, A, B and C with known
                                            // profiles A and B give the set {C}, and only C is
                                            // fetched.
                                            val profilesDelete =
                                                uniqueStreams.toSet().minus(
                                                    currentStreamState!!.publishersProfiles.keys
                                                )

                                            when {
                                                // All stream users already have profiles, so no
                                                // database or network work is done for this
                                                // snapshot.
                                                profilesDelete.isEmpty() -> {
                                                    currentStreamState.publishersProfiles
                                                }

                                                else -> {
                                                    // plus returns a new map, so the previous state's
                                                    // map is not changed. Failed lookups are removed by
                                                    // filterNotNull before the new entries are merged.
                                                    currentStreamState.publishersProfiles
                                                        .plus(
                                                            chatMembersDao.getChatMembersByHuidsBlocking(
                                                                chatId = roomInfo.roomChatId,
                                                                huids = profilesDelete
                                                            ).map { chatMember ->
                                                                profilesInteractor.getLightProfile(
                                                                    huid = chatMember.huid,
                                                                    connType = chatMember.connectionType,
                                                                    myRealName = false
                                                                ).awaitSingleOrNull()
                                                            }.filterNotNull().associateBy { it.huid }
                                                        )
                                                }
                                            }
                                        }
                                    }

                                    // Each stream is mapped to a VO with the profiles map and no
                                    // admin rights, and the sorter then orders the list relative
                                    // to the user's own huid.
                                    val resultStreams = publisherVOSort.sort(
                                        myHuid = userHuid,
                                        publishers = publisherVOMapper.map(
                                            myHuid = userHuid,
                                            amIAdmin = false,
                                            streams = roomCallState.streams,
                                            profiles = newPublisherProfiles
                                        )
                                    )

                                    // Keeps the profiles map in the state so the next snapshot can
                                    // reuse it through currentStreamState.
                                    reduceState {
                                        copy(
                                            streamModeState = StreamModeState.SortedPublisherStreamState(
                                                newPublisherProfiles,
                                                resultStreams
                                            )
                                        )
                                    }
                                }

                                else -> {
                                    // A call or room that is not active clears the list, and the
                                    // next Active snapshot reloads all profiles because the sorted
                                    // state is gone.
                                    reduceState {
                                        copy(
                                            streamModeState = StreamModeState.InitialState
                                        )
                                    }
                                }
                            }
                        }
                        .flowOnIO()
                        .launchIn(viewModelScope)
                }
            }

            is PublisherStreamIntent.OnHideView -> {
                // Cancelling first stops a late emission from overwriting the reset. Returning to
                // InitialState lets any later Show intent pass its guard and subscribe again.
                collectJob?.cancel()
                reduceState {
                    currentState.copy(
                        streamModeState = StreamModeState.InitialState
                    )
                }
            }

            is PublisherStreamIntent.SetIsInForeground -> {
                // The foreground flag is written through launchOnMain, and the stream mode and
                // collectJob are left as they are.
                launchOnMain {
                    reduceState {
                        copy(
                            isInForeground = intent.isInForeground
                        )
                    }
                }
            }
        }
    }
}
