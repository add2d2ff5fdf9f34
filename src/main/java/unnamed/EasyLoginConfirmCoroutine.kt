/*
 * Confirms an easy-login user's SMS code. It builds one confirm request, passes the V3 and V1
 * calls to the fallback helper in that order, and wraps the returned result in RtsConfirmResult.
 * The caller only awaits confirm().
 */
package unnamed

import retrofit2.HttpException
import ru.fenmevio.express.core_network.api.performApiCallWithFallbackToOldVersion
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.RtsConfirmResult
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

class EasyLoginConfirmCoroutine(
    private val user: EasyUser,
    private val deviceId: String,
    private val interactor: EasyLoginInteractor,
    private val apiHost: String,
    private val confirmSession: String
) {
    suspend fun confirm(): RtsConfirmResult {
        // Both calls share this one request, so each version sends the same phone, SMS code and
        // device id.
        val request = UserConfirmRequest(
            phone = user.phone,
            confirmationCode = user.sms,
            udid = deviceId
        )

        // Only HttpException becomes an error result, through the interactor's handler. Any other
        // exception from either call is thrown out of confirm().
        return try {
            // The V3 confirm call is tried first, the V1 call is the fallback
            val confirmCalls = arrayOf(
                ConfirmV3Call(
                    interactor,
                    apiHost,
                    confirmSession,
                    request
                ),
                ConfirmV1Call(
                    interactor,
                    apiHost,
                    request
                ),
            )
            // Both calls return UserConfirmResponseV3.Result, whichever version answered.
            val confirmResult = performApiCallWithFallbackToOldVersion(*confirmCalls)

            RtsConfirmResult.Result(confirmResult)

        } catch (e: HttpException) {
            RtsConfirmResult.Error(interactor.handleRtsConfirmError(e))
        }
    }
}
