package ru.fenmevio.express.ui.screens.join

import android.content.Context
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinInfo
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.exceptions.ChatMembersLimitException
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.exceptions.UnknownEventException
import timber.log.Timber

class JoinViewModel(
    initialState: JoinState,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    internal val chatStarter: ChatStarter,
    internal val profilesInteractor: ProfilesInteractor
) : MviViewModel<JoinState, JoinEffect, JoinIntent>(initialState) {

    /**
     * Members are preloaded only when the screen opens already in ReadyToJoin. Otherwise they load
     * once the access check returns chat info.
     */
    init {
        val members = (currentState.joinMetaDataState as? JoinMetaDataState.ReadyToJoin)?.members

        loadMembers(members)
    }

    // Loads the profiles of the chat members shown before joining
    private fun loadMembers(members: List<Pair<String, String>>?) {
        launchOnIO {
            // A null list loads nothing.
            members?.let { profilesInteractor.loadProfiles(it) }
        }
    }

    private suspend fun handleJoinClick(context: Context) {
        // Clicks in any state other than ReadyToJoin are ignored.
        val joinState = (currentState.joinMetaDataState as? JoinMetaDataState.ReadyToJoin) ?: return
        reduceState { copy(joining = Joining.Process) }

        try {
            // Any result other than Joined fails this cast. It then goes through the catch below
            // and ends as a generic join error.
            val joinResult = joinDeepLinkInteractor.joinByLink(
                joinState.linkId,
                joinState.serverId,
                joinState.joinType,
                joinState.accessCode,
                joinState.joinType == "room",
            ) as HandleJoinDeepLinkResult.Joined

            reduceState { copy(joining = Joining.Joined) }

            val screen = chatStarter.getStarterScreen(joinResult.chatId, fromDeepLink = false)
            // OpenScreen is sent before Close so the chat opens before this screen goes away.
            sendEffect { JoinEffect.OpenScreen(screen) }
            sendEffect { JoinEffect.Close }
        } catch (e: Throwable) {
            Timber.e("Join error: $e")
            // Returning to Idle lets the user press join again after any failure.
            reduceState { copy(joining = Joining.Idle) }

            when {
                e is UnknownHostException || e is SocketTimeoutException || e is PhoenixClientNotConnectedException -> sendEffect {
                    JoinEffect.ShowNetworkError
                }

                // The limit message depends on the join type. Unlisted types get the generic limit
                // error.
                e is ChatMembersLimitException -> when (joinState.joinType) {
                    "call" -> sendEffect { JoinEffect.ShowCallMembersLimitError(context) }
                    "chat" -> sendEffect { JoinEffect.ShowChatMembersLimitError(context) }
                    "room" -> sendEffect { JoinEffect.ShowConferenceMembersLimitError(context) }

                    "channel" -> sendEffect {
                        JoinEffect.ShowChannelMembersLimitError(
                            context
                        )
                    }

                    else -> sendEffect { JoinEffect.ShowMembersLimitError(context) }
                }

                else -> sendEffect { JoinEffect.ShowJoinError(context) }
            }
        }
    }

    private suspend fun handleOnCheckAccessClick(code: String) {
        val joinState = (currentState.joinMetaDataState as? JoinMetaDataState.CheckAccess) ?: return
        // Process stays set until one of the branches below replaces it.
        reduceState { copy(joining = Joining.Process) }
        try {
            when (val result =
                joinDeepLinkInteractor.handleJoinDeepLink(joinState.deepLink, code)) {
                is HandleJoinDeepLinkResult.AccessCodeError -> {
                    reduceState { copy(joining = Joining.Idle, isAccessCodeError = true) }
                }

                HandleJoinDeepLinkResult.Expired -> {
                    reduceState { copy(joining = Joining.Idle) }
                    sendEffect { JoinEffect.ShowLinkExpired }
                    sendEffect { JoinEffect.Close }
                }

                HandleJoinDeepLinkResult.ConferenceExpired -> {
                    reduceState { copy(joining = Joining.Idle) }
                    sendEffect { JoinEffect.ShowConferenceExpired }
                    sendEffect { JoinEffect.Close }
                }

                is HandleJoinDeepLinkResult.AlreadyExists -> {
                    // For chat and channel, the details are fetched in a separate coroutine. That
                    // coroutine sets Idle and closes the screen.
                    when (result.joinDeepLinkType) {
                        "chat", "channel" -> {
                            launchOnIO {
                                getAlreadyExistJoinInfo(result)
                            }
                        }

                        "room" -> {
                            reduceState { copy(joining = Joining.Joined) }
                            sendEffect { JoinEffect.OpenConference(result) }
                            sendEffect { JoinEffect.Close }
                        }

                        "call" -> {
                            reduceState { copy(joining = Joining.Joined) }
                            sendEffect { JoinEffect.OpenCall(result) }
                            sendEffect { JoinEffect.Close }
                        }

                        else -> Unit
                    }
                }

                is HandleJoinDeepLinkResult.ReadyForJoinToChat -> {
                    // Null or missing members are tolerated by loadMembers.
                    val members = result.joinDeepLinkChatInfo.members

                    loadMembers(members)

                    // The accepted code is kept in ReadyToJoin so the join click can pass it on as
                    // accessCode.
                    reduceState {
                        copy(
                            joining = Joining.Idle,
                            joinMetaDataState = JoinMetaDataState.ReadyToJoin(
                                joinChatData = result,
                                accessCode = code,
                            )
                        )
                    }
                }

                is HandleJoinDeepLinkResult.Joined -> {
                    reduceState { copy(joining = Joining.Joined) }
                    // Chat and channel joins open nothing here and only close the screen.
                    if (result.joinDeepLinkType == "call") {
                        sendEffect { JoinEffect.OpenCall(result) }
                    }

                    if (result.joinDeepLinkType == "room") {
                        sendEffect { JoinEffect.OpenConference(result) }
                    }

                    sendEffect { JoinEffect.Close }
                }

                is HandleJoinDeepLinkResult.UserAccessError -> {
                    reduceState { copy(joining = Joining.Idle) }
                    sendEffect { JoinEffect.ShowUserAccessError(result) }
                    sendEffect { JoinEffect.Close }
                }

                // The screen stays open so the user can try again.
                HandleJoinDeepLinkResult.ApiNotAvailable -> {
                    reduceState { copy(joining = Joining.Idle) }
                    sendEffect { JoinEffect.ShowApiNotAvailable }
                }

                HandleJoinDeepLinkResult.CallExpired -> {
                    reduceState { copy(joining = Joining.Idle) }
                    sendEffect { JoinEffect.ShowCallExpired }
                    sendEffect { JoinEffect.Close }
                }
            }
        } catch (e: Exception) {
            reduceState { copy(joining = Joining.Idle) }
            when (e) {
                is UnknownEventException -> sendEffect { JoinEffect.ShowUnknownEvent }
                else -> sendEffect { JoinEffect.ShowError }
            }
        }
    }

    private suspend fun getAlreadyExistJoinInfo(result: HandleJoinDeepLinkResult.AlreadyExists) {
        // Only Display results are handled, and the cast throws for anything else.
        when (val joinResult =
            joinDeepLinkInteractor.getJoinInfo(result.chatServerId, result.chatId) as JoinInfo.Display) {
            is JoinInfo.Display.Channel -> {
                reduceState { copy(joining = Joining.Idle) }
                sendEffect { JoinEffect.ShowChannel(joinResult.chat.info, result) }
                sendEffect { JoinEffect.Close }
            }

            is JoinInfo.Display.Chat -> {
                reduceState { copy(joining = Joining.Idle) }
                loadMembers(joinResult.chat.info.members)

                sendEffect { JoinEffect.ShowChat(joinResult.chat.info, result) }
                sendEffect { JoinEffect.Close }
            }
        }
    }

    /**
     * Each intent runs in its own IO coroutine, so a second click can start while the first is
     * still running. Other intents are ignored.
     */
    override fun handleIntent(intent: JoinIntent) {
        when (intent) {
            is JoinIntent.OnCheckAccessClick -> launchOnIO { handleOnCheckAccessClick(intent.code) }

            is JoinIntent.OnJoinClick -> launchOnIO { handleJoinClick(intent.context) }

            else -> Unit
        }
    }

}
