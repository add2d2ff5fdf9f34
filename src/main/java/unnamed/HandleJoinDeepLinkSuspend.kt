/*
 * Handles a join deep link for the main screen. It marks deep-link handling active, asks the
 * interactor to resolve the link, and turns each result kind into a navigation, toast or snackbar
 * effect sent through the view model. Failures other than cancellation are logged. An
 * unknown-event failure shows an unsupported-join toast. Any other failure saves the link for
 * later, but only if no link is stored yet and the parser accepts it. The state then goes back to
 * idle.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkParser
import ru.fenmevio.express.exceptions.UnknownEventException
import ru.fenmevio.express.ui.screens.main.MainActivityEffect
import ru.fenmevio.express.ui.screens.main.MainActivityViewModel
import ru.fenmevio.express.ui.screens.main.ProcessState

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

suspend fun handleJoinDeepLinkSuspend(viewModel: MainActivityViewModel, joinLink: String) {
    viewModel.reduceState { copy(handleDeepLinkState = ProcessState.ACTIVE) }
    try {
        when (val result = viewModel.joinDeepLinkInteractor.handleJoinDeepLink(joinLink)) {
            is HandleJoinDeepLinkResult.ReadyForJoinToChat -> viewModel.sendEffect {
                // The join screen gets the link's type, id and server, plus the resolved chat's
                // id, name, avatar, member info and trusted-users flag.
                MainActivityEffect.OpenJoinChatFragment(JoinChatScreenData.ForJoin(result.joinDeepLinkType, result.joinDeepLinkData.linkId, result.joinDeepLinkData.serverId, result.joinDeepLinkChatInfo.chatId, result.joinDeepLinkChatInfo.name, result.joinDeepLinkChatInfo.avatar, result.joinDeepLinkChatInfo.membersType, result.joinDeepLinkChatInfo.members, result.joinDeepLinkChatInfo.isTrustedCtsUsers))
            }
            is HandleJoinDeepLinkResult.Joined -> {
                // Only call and room types send an effect here; any other type leaves this branch
                // without one.
                if (result.joinDeepLinkType == "call") {
                    viewModel.sendEffect { MainActivityEffect.OpenDeepLinkCall(result.chatId) }
                }
                if (result.joinDeepLinkType == "room") {
                    viewModel.sendEffect { MainActivityEffect.OpenDeepLinkConference(result.chatId) }
                }
            }
            is HandleJoinDeepLinkResult.AlreadyExists -> {
                // Unlisted types send nothing. For chat and channel, runCatching keeps a failure
                // to build the starter screen away from the outer catch, so it is only logged and
                // the link is not saved.
                when (result.joinDeepLinkType) {
                    "call" -> viewModel.sendEffect { MainActivityEffect.OpenDeepLinkCall(result.chatId) }
                    "room" -> viewModel.sendEffect { MainActivityEffect.OpenDeepLinkConference(result.chatId) }
                    "chat", "channel" -> runCatching { viewModel.chatStarter.getStarterScreen(result.chatId) }
                        .onSuccess { screen -> viewModel.sendEffect { MainActivityEffect.ShowScreen(screen) } }
                        .onFailure { e -> Timber.e(e) }
                }
            }
            is HandleJoinDeepLinkResult.Expired -> viewModel.sendEffect { ShowToastExtEffect.Default(R.string.join_link_not_active) }
            is HandleJoinDeepLinkResult.CallExpired -> viewModel.sendEffect { ShowToastExtEffect.Default(R.string.join_call_is_not_active) }
            is HandleJoinDeepLinkResult.AccessCodeError -> viewModel.sendEffect { MainActivityEffect.OpenJoinChatFragment(JoinChatScreenData.ForGetAccess(result.joinDeepLinkType, result.chatId, joinLink)) }
            is HandleJoinDeepLinkResult.UserAccessError -> viewModel.sendEffect { if (result.joinDeepLinkType == "room") ShowSnackbarExtEffect.Default(R.string.join_user_conference_acess_error) else ShowToastExtEffect.Default(R.string.join_user_access_error) }
            // ApiNotAvailable and ConferenceExpired are matched by equality rather than by type;
            // any result not listed falls to else and sends no effect.
            HandleJoinDeepLinkResult.ApiNotAvailable -> viewModel.sendEffect { ShowToastExtEffect.Default(R.string.join_join_not_support_error) }
            HandleJoinDeepLinkResult.ConferenceExpired -> viewModel.sendEffect { ShowToastExtEffect.Default(R.string.join_conference_is_not_active) }
            else -> Unit
        }
    }
    catch (e: Exception) {
        // Rethrown so the coroutine's cancellation propagates instead of being logged as a
        // handling error.
        if (e is CancellationException) throw e
        Timber.e(e, "Handle join deep link error")
        if (e is UnknownEventException) {
            viewModel.sendEffect { ShowToastExtEffect.Default(R.string.join_join_not_support_error) }
        } else if (viewModel.userStateProvider.getDeepLink() == null && JoinDeepLinkParser.check(joinLink)) {
            viewModel.userStateManager.saveDeepLink(joinLink)
        }
    }
    // Reached on both paths because the catch takes every Exception but cancellation; a
    // cancellation or any other Throwable skips this and leaves the process active.
    viewModel.reduceState { copy(handleDeepLinkState = ProcessState.IDLE) }
}
