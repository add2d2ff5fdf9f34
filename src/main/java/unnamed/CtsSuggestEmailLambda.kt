/*
 * Looks up suggestions for an email with a loading state around the request, then branches on the
 * result. An error shows a network snackbar and a support button, and no suggestions moves to the
 * next screen. Any other result saves the email and resets navigation to the screen for the
 * current auth state.
 */
package unnamed

import java.util.Locale

import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.CtsSuggestResult
import ru.fenmevio.express.feature_auth_cts_suggest.R
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestEffect
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestViewModel
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.LoadingState

suspend fun CtsSuggestViewModel.ctsSuggestEmail(email: String) {
    reduceState { copy(loadSuggestsState = LoadingState.PROCESS) }

    // Lowercasing with the English locale makes the lookup independent of the device locale; the
    // email saved below keeps its original case.
    val result = ctsSuggestInteractor.getSuggestCts(email.toLowerCase(Locale.ENGLISH))

    reduceState { copy(loadSuggestsState = LoadingState.IDLE) }

    when (result) {
        is CtsSuggestResult.Error -> {
            sendEffect { ShowSupportExtEffect.InSnackbar(R.string.network_error) }
            sendEffect { CtsSuggestEffect.ShowSupportButton }
        }
        is CtsSuggestResult.NoSuggests -> {
            proceedToNextScreen()
        }
        else -> {
            userStateManager.setCtsLastSuggestEmail(email)
            launchOnMain {
                localRouter.newRootScreen(userAuthRouter.getScreenByCurrentState())
            }
        }
    }
}
