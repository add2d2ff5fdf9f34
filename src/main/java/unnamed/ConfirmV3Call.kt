/*
 * Sends the confirm request to the V3 auth API together with the confirm session and returns only
 * the result part of the response. It is a suspend function object, so it can be passed to the
 * shared fallback runner.
 */
package unnamed

import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor

class ConfirmV3Call(
    private val interactor: EasyLoginInteractor,
    private val apiHost: String,
    private val confirmSession: String,
    private val request: UserConfirmRequest
) : suspend () -> UserConfirmResponseV3.Result {
    override suspend fun invoke(): UserConfirmResponseV3.Result {
        return interactor.authRegisterApiProvider.provideApi(apiHost, ApiVersion.V3).confirmV3(
            confirmSession,
            request
        ).result
    }

}
