/*
 * Creates a conference to start at once from the call history screen, with loading shown while it
 * runs. On success it copies the wrapped link to the clipboard and asks the screen to start the
 * call. Any failure clears loading, is logged and shows an error snackbar.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragmentEffect
import ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragmentViewModel
import ru.fenmevio.express.ui.screens.main.call_history.LoadingState
import timber.log.Timber

suspend fun CallHistoryFragmentViewModel.createConferenceCoroutine() {
    reduceState { copy(quickConfCreationLoadingState = LoadingState.ACTIVE) }
    try {
        // Without a CONNECTED CTS status the user name is used; otherwise the name comes from the
        // profile fetched with "cts", awaited from its Rx source.
        val ctsName = if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) {
            userStateProvider.getUserName()
        } else {
            profilesInteractor.getMyProfile("cts").await().ctsName
        }
        val createdConference = createConferenceInteractor.createConferenceForStartNow(ctsName)
        // Loading is cleared before the clipboard copy and start effect, so a failure after this
        // point sets IDLE again in the catch.
        reduceState { copy(quickConfCreationLoadingState = LoadingState.IDLE) }
        joinDeepLinkInteractor.wrapConferenceLinkAndCopyToClipboard(createdConference.link)
        sendEffect { CallHistoryFragmentEffect.StartConference(CallStarterData.Conference(createdConference.callId)) }
    } catch (error: Throwable) {
        reduceState { copy(quickConfCreationLoadingState = LoadingState.IDLE) }
        Timber.e(error, "Error while creating conference")
        sendEffect { ShowSupportExtEffect.InSnackbar(R.string.create_conference_creation_error) }
    }
}
