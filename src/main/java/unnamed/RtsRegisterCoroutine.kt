/*
 * Registers the device with the auth API. It generates and stores a sign key pair, then sends a V3
 * register request describing the device, OS, push token, language and application, plus the body
 * of the pair's second element. It stores the registration id from the response and returns it. A
 * failure in any step reaches the caller.
 */
package unnamed

import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser
import ru.fenmevio.express.feature_auth_enter_phone.model.data.UserRegisterRequest

suspend fun rtsRegisterCoroutine(
    interactor: EasyLoginInteractor,
    user: EasyUser,
    pushToken: String,
    host: String
): String {
    val keys = interactor.cryptoInteractor.generateAndSaveAuthSignKeyPair()
    // The second field reads like "device / release". The third is the platform name with its
    // first letter upper-cased, followed by the release.
    val request = UserRegisterRequest(
        user.phone,
        "${interactor.buildConfigProvider.getDevice()} / ${interactor.buildConfigProvider.getVersionRelease()}",
        interactor.firstUpperCase(interactor.buildConfigProvider.platform()) +
                " ${interactor.buildConfigProvider.getVersionRelease()}",
        interactor.buildConfigProvider.getManufacturer(),
        interactor.buildConfigProvider.platform(),
        interactor.buildConfigProvider.semanticVersion(),
        pushToken,
        interactor.localeProvider.language,
        interactor.buildConfigProvider.applicationId(),
        keys.second.body
    )
    val api = interactor.authRegisterApiProvider.provideApi(host, ApiVersion.V3)
    val response = api.registerV3("", request)
    val registrationId = response.result.registrationId
    // The id is saved in userStateManager before it is returned.
    interactor.userStateManager.setRtsRegistrationId(registrationId)
    return registrationId
}
