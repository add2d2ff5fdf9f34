/*
 * Confirms an easy-login user by sending their phone number, SMS code and the API host, and always
 * returns the V3-shaped confirm result. Both API versions are reached through the same
 * interactor's provider with the same auth token.
 */
package unnamed

import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.performApiCallWithFallbackToOldVersion
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

internal suspend fun ConfirmEasyLoginCoroutine(
    user: EasyUser,
    apiHost: String,
    interactor: EasyLoginInteractor,
    authToken: String,
    deviceId: String
): UserConfirmResponseV3.Result {
    // One request is built here and shared by both the V3 and V1 calls.
    val request = UserConfirmRequest(user.phone, user.sms, apiHost, false)
    // Tries the V3 endpoint first, then falls back to the V1 one
    val result = performApiCallWithFallbackToOldVersion(
        {
            // Only the V3 call also takes the device id.
            interactor.authRegisterApiProvider.provideApi(authToken, ApiVersion.V3)
                .confirmV3(
                    deviceId,
                    request
                ).result
        },
        {
            interactor.authRegisterApiProvider.provideApi(authToken, ApiVersion.V1).confirm(
                request
            ).run {
                // Repacks the V1 response into the V3 Result type so both branches return the same
                // type; this.authToken is the response's field, not the parameter.
                UserConfirmResponseV3.Result(this.authToken, expiresAt, userHuid, isActive)
            }
        }
    )
    return result
}
