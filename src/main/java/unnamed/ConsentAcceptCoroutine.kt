/*
 * Marks consent as being accepted with the given token and sets confirmState to PROCESS, then asks
 * the consent interactor about the current state's ctsUrl. On success it opens the consent screen
 * through the local router on the main thread. A 404 response hands off to processConsent(true).
 * Any other failure is logged, confirmState is reset to IDLE, and a network-error snackbar and
 * then a support-button effect are emitted.
 */
package unnamed

import retrofit2.HttpException
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.feature_auth_cts_email_code.R
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ConsentState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeEffect
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel
import timber.log.Timber

class ConsentAcceptCoroutine(
    private val model: CtsEmailCodeViewModel,
    private val consentToken: String
) {

    suspend fun run() {
        // The state changes before the request, so confirmState stays PROCESS for the whole time
        // getConsent suspends.
        model.reduceState {
            copy(
                consentState = ConsentState.Accepting(consentToken),
                confirmState = ActionState.PROCESS
            )
        }

        try {
            model.consentInteractor.getConsent(model.currentState.ctsUrl)

            model.launchOnMain {
                model.localRouter.navigateTo(
                    model.appScreens.ctsConsent(
                        requestKey = "cts_consent_request_key",
                        resultKey = "cts_consent_result_key"
                    )
                )
            }
        } catch (e: Exception) {
            // A 404 is not reported as an error, and this branch leaves confirmState as it is.
            if (e is HttpException && e.code() == 404) {
                model.processConsent(true)
            } else {
                Timber.e(e)
                // Only this branch resets confirmState to IDLE. The success path leaves it at
                // PROCESS.
                model.reduceState {
                    copy(confirmState = ActionState.IDLE)
                }

                model.sendEffect {
                    ShowSupportExtEffect.InSnackbar(text = R.string.network_error)
                }

                model.sendEffect {
                    CtsEmailCodeEffect.ShowSupportButton
                }
            }
        }
    }
}
