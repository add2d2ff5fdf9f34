/*
 * Starts the consent step of regular login: it marks the state as accepting, fetches consent for
 * the current ctsUrl and then opens the consent screen. A 404 response counts as accepted consent.
 * Other failures are logged, the login state is reset and error effects are sent. Cancellation is
 * rethrown.
 */
package unnamed

import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthViewModel
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.LoginData
import timber.log.Timber

suspend fun acceptConsent(vm: CtsRegularAuthViewModel, data: LoginData) {
    vm.reduceState(AcceptingConsentReducer(data))

    try {
        vm.consentInteractor.getConsent(vm.currentState.ctsUrl)

        vm.sendEffect(OpenConsentEffectProvider)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_FOUND)
            vm.onConsentAnswered(accepted = true)
        else {
            Timber.e(e)

            vm.reduceState(ResetActionStateReducer)
            vm.sendEffect(NetworkErrorSnackbarProvider)
            vm.sendEffect(ShowSupportButtonEffectProvider)
        }
    }
}
