/*
 * Registers a phone number with a server picked per country code and records the resulting session
 * state locally. register returns a cold flow, so its work starts only when collected. It makes a
 * device id and a signing key pair, builds a request from build config values, and registers
 * through V3 or V2. It then fetches and saves the server's public key, writes user state and emits
 * one result string.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.performApiCallWithFallbackToOldVersion
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_enter_phone.model.data.UserRegisterRequest
import ru.fenmevio.express.feature_auth_enter_phone.network.AuthRegisterApiProvider

class RegistrationInteractor(
  private val configProvider: BuildConfigProvider,
  private val localeProvider: LocaleProvider,
  private val apiProvider: AuthRegisterApiProvider,
  private val userStateManager: UserStateManager,
  private val uuidUtil: UuidUtil,
  private val cryptoInteractor: CryptoInteractor
) {
  /**
   * Each collection reruns the whole body, producing a fresh udid and key pair; if any call
   * throws, none of the user state below is written.
   */
  suspend fun register(countryCode: String, phone: String): Flow<String> = flow {
    val udid = uuidUtil.random()
    val authSignKeyPair = cryptoInteractor.generateAndSaveAuthSignKeyPair()
    val platform = configProvider.platform()

    val userRegisterData = UserRegisterRequest(
      phone = phone,
      device = configProvider.getDevice() + " / " + configProvider.getVersionRelease(),
      deviceSoftware = platform.replaceFirstChar { it.uppercase() } + " " + configProvider.getVersionRelease(),
      manufacturer = configProvider.getManufacturer(),
      platform = configProvider.platform(),
      appVersion = configProvider.semanticVersion(),
      udid = udid,
      locale = localeProvider.language,
      platformPackageId = configProvider.applicationId(),
      signPubKey = authSignKeyPair.second.body
    )

    // The alternative URL needs all three checks: master environment, a non-empty alternative URL,
    // and an exact match in the comma list. With "111,222" the phone "222" matches but " 222"
    // would not, since split does not trim.
    val rtsUrl = if (
      configProvider.isMasterEnvironment() &&
      configProvider.getAlternativeUrl().isNotEmpty() &&
      configProvider.getReservedPhoneNumbers().split(",").contains(phone)
    ) {
      configProvider.getAlternativeUrl() //reserved phone number check
    } else {
      configProvider.getRtsUrl(countryCode)
    }

    // The V3 variant yields result "registered" with a registration id, while the V2 variant keeps
    // the server's result string with a null id.
    val response = performApiCallWithFallbackToOldVersion(
      { apiProvider.provideApi(rtsUrl, ApiVersion.V3).registerV3("", userRegisterData).let { UserRegisterData("registered", it.result.registrationId) } },
      { apiProvider.provideApi(rtsUrl, ApiVersion.V2).register(userRegisterData).let { UserRegisterData(it.result, null) } }
    )

    val keyPairRtsResult = cryptoInteractor.getServerPublicKey(rtsUrl)
    cryptoInteractor.saveServerRtsPubKey(keyPairRtsResult)

    // Send time is set to now, the confirmation count restarts at zero, and the auth status is
    // written last.
    userStateManager.setRtsUrl(rtsUrl)
    userStateManager.setUserPhone(phone)
    userStateManager.saveCountryCode(countryCode)
    userStateManager.setUserUdid(udid)
    userStateManager.setRtsRegistrationId(response.registrationId)
    userStateManager.setUserSendSmsDate(System.currentTimeMillis())
    userStateManager.setConfirmationCount(0)
    userStateManager.setUserAuthStatus(UserAuthStatus.REGISTERED)
    emit(response.result)
  }
}
