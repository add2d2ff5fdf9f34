/*
 * Loads the consent document for the view model's current CTS URL and tracks progress in the view
 * model's state: Loading first, then Loaded or Error. An HTTP 404 is not treated as an error; it
 * sends a SendResultAndExit(true) effect instead.
 */
package unnamed

import retrofit2.HttpException
import ru.fenmevio.express.feature_auth_cts_consent.presentation.ConsentLoadingState
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentEffect
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentViewModel
import timber.log.Timber

class ConsentFetcher(private val viewModel: CtsConsentViewModel) {
    suspend operator fun invoke() {
        // Loading is set before the request starts, so a previous Loaded or Error state does not
        // stay on screen while the fetch runs.
        viewModel.reduceState {
            copy(consentLoadingState = ConsentLoadingState.Loading)
        }
        try {
            // The URL is read from the current state at call time, so ctsUrl must already be set
            // when invoke runs.
            val consent = viewModel.consentInteractor.getConsent(
                endpointUrl = viewModel.currentState.ctsUrl
            )
            viewModel.reduceState {
                copy(consentLoadingState = ConsentLoadingState.Loaded(consent))
            }
        } catch (e: Exception) {
            when(e) {
                is HttpException -> {
                    // On 404 nothing is logged and consentLoadingState stays at Loading, because
                    // the screen leaves through the effect instead.
                    if (e.code() == 404) {
                        viewModel.sendEffect { CtsConsentEffect.SendResultAndExit(true) }
                    } else {
                        Timber.e(e)
                        viewModel.reduceState {
                            copy(consentLoadingState = ConsentLoadingState.Error(e))
                        }
                    }
                }

                else -> {
                    Timber.e(e)
                    viewModel.reduceState {
                        copy(consentLoadingState = ConsentLoadingState.Error(e))
                    }
                }
            }
        }
    }
}
