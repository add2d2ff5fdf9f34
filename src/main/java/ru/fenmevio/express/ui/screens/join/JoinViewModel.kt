/*
 * Runs the join screen, which accepts a deep link in two steps, each on its own IO coroutine. An
 * access check sends the deep link and the entered code to JoinDeepLinkInteractor and turns each
 * result into state changes and effects. On ReadyForJoinToChat it stores the link data as
 * ReadyToJoin, which the join step then reads and sends to joinByLink. The join step moves joining
 * from Idle to Process, then to Joined, or back to Idle on failure, where the exception type picks
 * a toast or dialog. A join click therefore does nothing until an access check has produced
 * ReadyToJoin, unless the screen starts in that state.
 */
package ru.fenmevio.express.ui.screens.join

import android.content.Context
import ru.fenmevio.express.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.exceptions.ChatMembersLimitException
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.exceptions.UnknownEventException
import timber.log.Timber
import unnamed.JoinCloseEffectProvider
import unnamed.IdleAccessReducer
import unnamed.JoinAccessErrorReducer
import unnamed.JoinCheckAccessReducer
import unnamed.JoinConferenceErrorProvider
import unnamed.JoinErrorDialogFunction
import unnamed.JoinErrorDialogProvider
import unnamed.JoinErrorEffectLambda
import unnamed.OpenChatEffect
import unnamed.OpenDeepLinkCallFactory
import unnamed.OpenDeepLinkEffectFactory
import unnamed.OpenDeepLinkEffectLambda
import unnamed.OpenDeepLinkEffectProvider
import unnamed.joinDeepLine
import unnamed.loadJoinChatMembers

class JoinViewModel(
    initialState: JoinState,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    internal val chatStarter: ChatStarter,
    internal val profilesInteractor: ProfilesInteractor
) : MviViewModel<JoinState, JoinEffect, JoinIntent>(initialState) {

    init {
        // Members are non-null only when the screen starts already in ReadyToJoin; otherwise
        // loading waits for a successful access check.
        val members = (currentState.joinMetaDataState as? JoinMetaDataState.ReadyToJoin)?.members

        loadMembers(members)
    }

    // Loads the profiles of the chat members shown before joining
    private fun loadMembers(members: List<Pair<String, String>>?) {
        launchOnIO {
            // With null members nothing is loaded; the launched coroutine is not awaited by
            // callers.
            members?.let { loadJoinChatMembers(it) }
        }
    }

    private suspend fun handleJoinClick(context: Context) {
        // Returns silently unless the state is ReadyToJoin, so a click before a successful access
        // check is ignored.
        val joinState = (currentState.joinMetaDataState as? JoinMetaDataState.ReadyToJoin) ?: return
        // Set before the network call; every later path ends in Joined or back in Idle.
        reduceState { copy(joining = Joining.Process) }

        try {
            // The last argument is true only for the "room" type, e.g. a "call" link passes false.
            val joinResult = joinDeepLinkInteractor.joinByLink(
                joinState.linkId,
                joinState.serverId,
                joinState.joinType,
                joinState.accessCode,
                joinState.joinType == "room",
            )

            reduceState { copy(joining = Joining.Joined) }

            // Uses the chat id returned by the join, not the chatId stored in ReadyToJoin.
            val screen = chatStarter.getStarterScreen(joinResult.chatId)
            // OpenChatScreen is sent before Close so the chat opens before this screen goes away.
            sendEffect(OpenChatEffect(screen))
            sendEffect(JoinCloseEffectProvider)
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine is not reported as a join error;
            // catching Throwable would otherwise swallow it.
            if (e is CancellationException) throw e
            Timber.e("Join error: $e")
            // Returning to Idle lets the user press join again.
            reduceState { copy(joining = Joining.Idle) }

            when {
                // Network-type failures get the same toast whatever the join type.
                e is UnknownHostException || e is SocketTimeoutException || e is PhoenixClientNotConnectedException -> sendEffect {
                    ShowToastExtEffect.Default(R.string.network_error)
                }

                // A member-limit error picks its message by join type; an unknown type falls back
                // to the generic dialog used for every other exception.
                e is ChatMembersLimitException -> when (joinState.joinType) {
                    "call" -> sendEffect {
                        JoinEffect.ShowJoinErrorInfoDialog(context.getString(R.string.join_connect_now_call_error))
                    }
                    "chat" -> sendEffect { JoinErrorDialogFunction(context)() as JoinEffect }
                    "room" -> sendEffect(JoinConferenceErrorProvider(context))

                    "channel" -> sendEffect {
                        JoinErrorEffectLambda(
                            context
                        )() as JoinEffect
                    }

                    else -> sendEffect(JoinErrorDialogProvider(context))
                }

                else -> sendEffect(JoinErrorDialogProvider(context))
            }
        }
    }

    private suspend fun handleOnCheckAccessClick(code: String) {
        // The code is the access code the user entered; it is later kept in ReadyToJoin for the
        // join request.
        val joinState = (currentState.joinMetaDataState as? JoinMetaDataState.CheckAccess) ?: return
        // The state changes through JoinCheckAccessReducer before the request is made.
        reduceState(JoinCheckAccessReducer.reducer)
        try {
            when (val result =
                joinDeepLinkInteractor.handleJoinDeepLink(joinState.deepLink, code)) {
                is HandleJoinDeepLinkResult.AccessCodeError -> {
                    // The screen stays open with no effect, so another code can be entered.
                    reduceState(JoinAccessErrorReducer)
                }

                // The toast is sent before the close effect, so it is queued first.
                HandleJoinDeepLinkResult.Expired -> {
                    reduceState(IdleAccessReducer)
                    sendEffect { ShowToastExtEffect.Default(R.string.join_link_not_active) }
                    sendEffect(JoinCloseEffectProvider)
                }

                HandleJoinDeepLinkResult.ConferenceExpired -> {
                    reduceState(IdleAccessReducer)
                    sendEffect { ShowToastExtEffect.Default(R.string.join_conference_is_not_active) }
                    sendEffect(JoinCloseEffectProvider)
                }

                is HandleJoinDeepLinkResult.AlreadyExists -> {
                    // Chat and channel open the existing chat; joinDeepLine sets Idle and closes
                    // the screen.
                    when (result.joinDeepLinkType) {
                        "chat", "channel" -> joinDeepLine(result)

                        "room" -> {
                            // Room and call send different open effects, but in both the open
                            // effect goes out before the close.
                            reduceState(IdleAccessReducer)
                            sendEffect(OpenDeepLinkEffectProvider(result))
                            sendEffect(JoinCloseEffectProvider)
                        }

                        "call" -> {
                            reduceState(IdleAccessReducer)
                            sendEffect(OpenDeepLinkEffectLambda(result))
                            sendEffect(JoinCloseEffectProvider)
                        }

                        else -> reduceState(IdleAccessReducer)
                    }
                }

                is HandleJoinDeepLinkResult.ReadyForJoinToChat -> {
                    val members = result.joinDeepLinkChatInfo.members

                    // Member loading starts in the background and is not awaited before the state
                    // switch below.
                    loadMembers(members)

                    // Replaces CheckAccess with ReadyToJoin; accessCode keeps the entered code so
                    // handleJoinClick can pass it to joinByLink.
                    reduceState {
                        copy(
                            checkAccess = CheckAccess.Checked,
                            joinMetaDataState = JoinMetaDataState.ReadyToJoin(
                                joinType = result.joinDeepLinkType,
                                isTrustedCtsUsers = result.joinDeepLinkChatInfo.isTrustedCtsUsers,
                                linkId = result.joinDeepLinkData.linkId,
                                serverId = result.joinDeepLinkData.serverId,
                                chatId = result.joinDeepLinkChatInfo.chatId,
                                name = result.joinDeepLinkChatInfo.name,
                                avatar = result.joinDeepLinkChatInfo.avatar,
                                membersType = result.joinDeepLinkChatInfo.membersType,
                                members = members,
                                accessCode = code,
                            )
                        )
                    }
                }

                is HandleJoinDeepLinkResult.Joined -> {
                    reduceState(IdleAccessReducer)
                    // Only "call" and "room" send an open effect; any other type just closes.
                    if (result.joinDeepLinkType == "call") {
                        sendEffect(OpenDeepLinkCallFactory(result))
                    }

                    if (result.joinDeepLinkType == "room") {
                        sendEffect(OpenDeepLinkEffectFactory(result))
                    }

                    sendEffect(JoinCloseEffectProvider)
                }

                is HandleJoinDeepLinkResult.UserAccessError -> {
                    reduceState(IdleAccessReducer)
                    // The toast text depends only on whether the type is "room".
                    sendEffect {
                        ShowToastExtEffect.Default(
                            if (result.joinDeepLinkType == "room") R.string.join_user_conference_acess_error
                            else R.string.join_user_access_error
                        )
                    }
                    sendEffect(JoinCloseEffectProvider)
                }

                HandleJoinDeepLinkResult.ApiNotAvailable -> {
                    // Unlike the expired cases, the screen is not closed here.
                    reduceState(IdleAccessReducer)
                    sendEffect { ShowToastExtEffect.Default(R.string.join_join_not_support_error) }
                }

                HandleJoinDeepLinkResult.CallExpired -> {
                    reduceState(IdleAccessReducer)
                    sendEffect { ShowToastExtEffect.Default(R.string.join_call_is_not_active) }
                    sendEffect(JoinCloseEffectProvider)
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e(e)
            reduceState(IdleAccessReducer)
            // UnknownEventException gets the same not-supported toast as ApiNotAvailable; any
            // other exception gets the generic join error.
            when (e) {
                is UnknownEventException -> sendEffect { ShowToastExtEffect.Default(R.string.join_join_not_support_error) }
                else -> sendEffect { ShowToastExtEffect.Default(R.string.join_join_error) }
            }
        }
    }

    override fun handleIntent(intent: JoinIntent) {
        // Other intents are ignored; each handled one starts a separate IO coroutine.
        when (intent) {
            is JoinIntent.OnCheckAccessClick -> launchOnIO { handleOnCheckAccessClick(intent.code) }

            is JoinIntent.OnJoinClick -> launchOnIO { handleJoinClick(intent.context) }

            else -> Unit
        }
    }

}
