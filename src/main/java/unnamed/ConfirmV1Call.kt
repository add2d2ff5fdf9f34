/*
 * Sends the confirm request to the V1 auth API and repacks its answer into the V3 result type, so
 * callers can handle either API version the same way.
 */
package unnamed

import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor

class ConfirmV1Call(
    private val interactor: EasyLoginInteractor,
    private val apiHost: String,
    private val request: UserConfirmRequest
) : suspend () -> UserConfirmResponseV3.Result {
    override suspend fun invoke(): UserConfirmResponseV3.Result {
        val confirmResultOldVersion = interactor.authRegisterApiProvider.provideApi(apiHost, ApiVersion.V1).confirm(request = request)
        // Only the token, expiry, user id and active flag are carried over, and they are passed by
        // position, so their order must match the result constructor's parameters.
        return UserConfirmResponseV3.Result(confirmResultOldVersion.authToken, confirmResultOldVersion.expiresAt, confirmResultOldVersion.userHuid, confirmResultOldVersion.isActive)
    }

}
