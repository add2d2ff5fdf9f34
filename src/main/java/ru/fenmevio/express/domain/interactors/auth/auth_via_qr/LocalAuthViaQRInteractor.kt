/*
 * Logs this device into an existing account through a QR code shown on another device. auth drives
 * the flow: it generates and saves an auth sign key pair, then confirmLocal sends that pair's
 * public key and decrypts the other device's registration data. A second RTS confirm returns the
 * user huid and auth token, after which keys, tokens and user state are stored and the CTS step
 * runs if possible. Both confirm calls send failures through handleConfirmError, which turns known
 * server reasons into AuthViaQRException. The interactor keeps no state of its own; everything
 * goes to keysManager, tokensStore and userStateManager.
 */
package ru.fenmevio.express.domain.interactors.auth.auth_via_qr

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.exceptions.AuthViaQRException
import ru.fenmevio.express.core_base.exceptions.AuthViaQRExceptionType
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_user_auth.model.AuthViaQRRegistrationData
import ru.fenmevio.express.domain_user_auth.model.ConfirmLocalRequest
import ru.fenmevio.express.domain_user_auth.model.ConfirmLocalResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmRtsRequest
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.services.push.PushTokenProvider
import timber.log.Timber

/**
 * Provides local authentication via QR code: this device takes over the account of the device
 * that shows the code.
 */
internal class LocalAuthViaQRInteractor(
    private val keysManager: KeysManager,
    private val preferencesHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val tokensStore: TokensStore,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    private val envelopeParser: EnvelopeParser,
    private val stringSymDecryptor: StringSymDecryptor,
    private val apiProvider: ApiProvider,
    private val authApiProvider: AuthApiProvider,
    private val userProfilesApiProvider: UserProfilesApiProvider,
    private val uuidUtil: UuidUtil,
    private val pushTokenProvider: PushTokenProvider,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val buildConfigProvider: BuildConfigProvider,
    private val expressDatabase: ExpressDatabase,
    private val ctsSettingsInteractor: CtsSettingsInteractor,
) {

    // Maps known registration error reasons to AuthViaQRException, otherwise rethrows the original error.
    private suspend fun handleConfirmError(throwable: Throwable): Nothing {
        // If reading or parsing the error body fails for any reason, or the body has no reason,
        // reason is null and the else branch rethrows the original throwable.
        val reason = runCatching {
            retrofitErrorHelper.getErrorBody(throwable).awaitFirst().let {
                envelopeParser.fromJson(it, ApiError::class.java)
            }?.reason
        }.getOrNull()
        // Reasons from both ConfirmLocalResponse and RegisterConfirmResponse are matched because
        // this handler serves both confirm calls. Two different token reasons map to the same
        // REG_CONFIRM_TOKEN_INVALID type.
        throw when (reason) {
            ConfirmLocalResponse.STATUS_ERROR_REGISTRATION_ID_NOT_FOUND -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_NOT_FOUND)
            ConfirmLocalResponse.STATUS_ERROR_REGISTRATION_TOKEN_INVALID,
            RegisterConfirmResponse.INVALID_REGISTRATION_TOKEN -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_TOKEN_INVALID)
            RegisterConfirmResponse.REGISTRATION_NOT_FOUND -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_REGISTRATION_NOT_FOUND)
            RegisterConfirmResponse.USER_NOT_FOUND -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_USER_NOT_FOUND)
            RegisterConfirmResponse.MAILFORMED_REQUEST -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_MAILFORMED_REQUEST)
            RegisterConfirmResponse.REGISTRATION_CONFIRM_ATTEMPTS_EXCEEDED -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_ATTEMPTS_EXCEEDED)
            else -> throwable
        }
    }

    /**
     * Confirms the registration on RTS with the registration token from the QR code, then
     * decrypts the registration data the other device left there with [registrationKey].
     */
    private suspend fun confirmLocal(
        rtsUrl: String,
        registrationId: String,
        registrationToken: String,
        registrationKey: String,
        signPubKey: String
    ): ConfirmLocalResponseDecryptResult {
        // The QR registration token and this device's sign public key go to the RTS of the default
        // country.
        val response = try {
            authApiProvider.provideAuthApi(rtsUrl, ApiVersion.V1)
                .registerRequestConfirmLocal(ConfirmLocalRequest(registrationId, registrationToken, signPubKey))
        } catch (throwable: Throwable) {
            // handleConfirmError always throws, so this branch never yields a value and response
            // is non-null afterwards.
            handleConfirmError(throwable)
        }
        // Gson may leave result null despite its type, see ConfirmLocalResponse.
        val result: ConfirmLocalResponse.Result = (response.result as ConfirmLocalResponse.Result?)
            ?: throw AuthViaQRException(AuthViaQRExceptionType.PARSE_REGISTRATION_DATA)
        // A decrypt failure and a null parse result (through !!) both end as
        // PARSE_REGISTRATION_DATA. The underlying error is only logged.
        val registrationData = try {
            // registrationKey comes from the QR code and never reaches the server; only the
            // encrypted registrationData travels through RTS.
            val json = stringSymDecryptor.decrypt(PlainAlgo.XSALSA20_CHACHA20, registrationKey, result.registrationData)
            envelopeParser.fromJson(json, AuthViaQRRegistrationData::class.java)!!
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Local auth: registration data can't be read")
            throw AuthViaQRException(AuthViaQRExceptionType.PARSE_REGISTRATION_DATA)
        }
        // ctsRegistrationToken may be absent, and auth checks it before any CTS step.
        return ConfirmLocalResponseDecryptResult(
            registrationId = result.registrationId,
            registrationData = registrationData,
            ctsRegistrationToken = result.ctsRegistrationToken,
            rtsRegistrationToken = result.rtsRegistrationToken
        )
    }

    /**
     * The RTS public and private keys are always stored under the huid returned by the RTS
     * confirm, both with rtsKeyAlgo.
     */
    private fun saveKeys(data: AuthViaQRRegistrationData, userHuid: String) {
        keysManager.saveUserKey(KeyData(keyId = data.rtsPubKeyId, userHuid = userHuid, kind = KeyData.RTS_PK, body = data.rtsPubKeyBody, algo = data.rtsKeyAlgo))
        keysManager.saveUserKey(KeyData(keyId = data.rtsPrivKeyId, userHuid = userHuid, kind = KeyData.RTS_SK, body = data.rtsPrivKeyBody, algo = data.rtsKeyAlgo))
        // CTS keys are optional and are stored only when both id and body came.
        if (data.ctsPubKeyId != null && data.ctsPubKeyBody != null) {
            // The CTS keys are stored with ctsKeyAlgo under the same huid as the RTS keys.
            keysManager.saveUserKey(KeyData(keyId = data.ctsPubKeyId, userHuid = userHuid, kind = "cts_pk", body = data.ctsPubKeyBody, algo = data.ctsKeyAlgo))
        }
        if (data.ctsPrivKeyId != null && data.ctsPrivKeyBody != null) {
            keysManager.saveUserKey(KeyData(keyId = data.ctsPrivKeyId, userHuid = userHuid, kind = "cts_sk", body = data.ctsPrivKeyBody, algo = data.ctsKeyAlgo))
        }
    }

    /**
     * Registers this device on the CTS of the other device. A failure leaves CTS offered, the RTS
     * login stays.
     */
    private suspend fun confirmCts(ctsUrl: String, registrationId: String, ctsRegistrationToken: String, udid: String) {
        // Any Exception at any step lands in the catch. Fields written before the failing step are
        // not rolled back, so a failure after the token save still leaves that token stored.
        try {
            // The RTS registration id fills both id fields here, and the call below also uses it
            // as signKeyId.
            val request = RegisterConfirmRequest(
                rtsRegistrationId = registrationId,
                registrationId = registrationId,
                registrationToken = ctsRegistrationToken,
                udid = udid,
                device = deviceInfoHelper.device,
                deviceSoftware = deviceInfoHelper.deviceSoftware,
                manufacturer = deviceInfoHelper.manufacturer,
                platform = deviceInfoHelper.platform,
                appVersion = deviceInfoHelper.semanticAppVersion,
                locale = deviceInfoHelper.locale,
                platformPackageId = deviceInfoHelper.applicationId,
                deviceMeta = deviceInfoHelper.buildDeviceMeta(),
                ets = buildConfigProvider.isEtsBuild(),
            )
            val result = authApiProvider.provideAdIntegrationApi(ctsUrl, ApiVersion.V2)
                .registerConfirm(signKeyId = registrationId, request = request)
                .result
            // The CTS server public key is saved only when the KDC result is non-null; an
            // exception here still goes to the catch.
            apiProvider.provideKdcApi(ctsUrl).getServerPublicKey().result?.let { keysManager.saveServerCtsPubKey(it) }
            // Dropping one trailing slash lets server paths be appended directly. For example,
            // ctsUrl "host/" and corpBg "/bg" give "host/bg".
            val corpUrl = ctsUrl.removeSuffix("/")
            userStateManager.ctsUrl = ctsUrl
            userStateManager.ctsServerId = result.serverId
            tokensStore.saveCtsToken(result.accessToken)
            // A null avatar path is saved as null rather than as a joined string.
            userStateManager.saveCorpAvatarUrl(result.corpAvatar?.let { "$corpUrl$it" })
            userStateManager.saveCorpBgUrl("$corpUrl${result.corpBg}")
            userStateManager.saveCorpDarkBgUrl("$corpUrl${result.corpDarkBg}")
            // The auth type and the CONNECTED status are set only after the token and server id
            // are stored.
            userStateManager.setCtsAuthType(CtsAuthType.NONE)
            userStateManager.ctsStatus = CtsStatus.CONNECTED
            // Settings are requested last, once the CTS state is complete.
            ctsSettingsInteractor.requestSettings()
        } catch (e: Exception) {
            Timber.e(e, "Local auth: CTS confirm error")
            // In the failure case CTS is offered to the user instead of being connected.
            userStateManager.setCtsStatus(CtsStatus.OFFER)
            userStateManager.setCtsAuthType(CtsAuthType.OFFER)
        }
    }

    /**
     * Confirms the registration shown in the QR code of another device, then logs this device in
     * with the keys, phone and CTS of that device.
     *
     * @param registrationId registration id
     * @param registrationToken registration token
     * @param registrationKey key the registration data is encrypted with
     */
    suspend fun auth(registrationId: String, registrationToken: String, registrationKey: String) {
        // Nothing is stored on this device yet, so the request goes to the RTS of the default country.
        val rtsUrl = buildConfigProvider.getRtsUrl(buildConfigProvider.getDefaultCountryCode())
        // A fresh udid is created on every auth call and sent to both RTS and CTS.
        val udid = uuidUtil.random()
        // The key pair has to exist before confirmLocal, because its public key body is sent as
        // signPubKey.
        val authSignPk = keysManager.generateAndSaveAuthSignKeyPair().second

        // If this throws, the only thing stored so far is the auth sign key pair.
        val decryptResult = confirmLocal(rtsUrl, registrationId, registrationToken, registrationKey, authSignPk.body)
        val data = decryptResult.registrationData

        // A missing push token doesn't stop the login, the token is sent again later.
        val pushToken = runCatching { pushTokenProvider.getOrCreatePushToken().await().token }
            .onFailure { Timber.e(it, "Local auth: no push token") }
            .getOrNull()

        // The second confirm uses the RTS registration token from the decrypted response, not the
        // token from the QR code. The phone comes from the decrypted registration data.
        val confirmResult = try {
            authApiProvider.provideAuthApi(rtsUrl, ApiVersion.V1).registerConfirm(
                decryptResult.registrationId,
                RegisterConfirmRtsRequest(
                    registrationId = decryptResult.registrationId,
                    registrationToken = decryptResult.rtsRegistrationToken,
                    phone = data.phone,
                    device = deviceInfoHelper.device,
                    deviceSoftware = deviceInfoHelper.deviceSoftware,
                    manufacturer = deviceInfoHelper.manufacturer,
                    platform = deviceInfoHelper.platform,
                    appVersion = deviceInfoHelper.semanticAppVersion,
                    udid = udid,
                    pushToken = pushToken,
                    locale = deviceInfoHelper.locale
                )
            ).result
        } catch (throwable: Throwable) {
            // Errors here pass through the same mapping as the local confirm.
            handleConfirmError(throwable)
        }

        // Unlike the profile load, a failure here is not caught and ends auth before any key,
        // token or user field is saved.
        apiProvider.provideKdcApi(rtsUrl).getServerPublicKey().result?.let { keysManager.saveServerRtsPubKey(it) }
        // The keys are saved only now because they need the userHuid from the confirm result.
        saveKeys(data, confirmResult.userHuid)

        // A null push token is also passed to savePushToken.
        tokensStore.saveRtsToken(confirmResult.authToken)
        tokensStore.savePushToken(pushToken)
        userStateManager.setRtsUrl(rtsUrl)
        userStateManager.setUserPhone(data.phone)
        userStateManager.saveCountryCode(data.region)
        userStateManager.setUserUdid(udid)
        userStateManager.setRtsRegistrationId(decryptResult.registrationId)
        userStateManager.saveUserHuid(confirmResult.userHuid)
        userStateManager.setUserProfileIsActive(confirmResult.active)
        // The push token counts as sent only when one was obtained above, so that a later step can
        // send it again.
        userStateManager.setPushTokenSent(pushToken != null)
        // The confirmation counter is reset for the newly logged-in account.
        userStateManager.setConfirmationCount(0)

        // The profile is only shown data, so a failure to load it doesn't stop the login.
        runCatching {
            // The fresh RTS auth token is passed as a Bearer header directly, taken from the
            // confirm result.
            userProfilesApiProvider.provideProfilesApi(rtsUrl)
                .getMyProfile("Bearer ${confirmResult.authToken}", ServerType.RTS.string)
                .profile
        }.onFailure { Timber.e(it, "Local auth: profile load error") }
            .getOrNull()
            ?.apply {
                // Only non-null profile fields are saved, so a missing name or avatar leaves the
                // stored value untouched.
                name?.let { userStateManager.saveUserName(it) }
                avatar?.let { userStateManager.saveUserAvatar(it) }
            }

        // CTS is confirmed only when both the host and the CTS registration token are present;
        // otherwise CTS is offered to the user.
        val ctsUrl = data.ctsHost
        val ctsRegistrationToken = decryptResult.ctsRegistrationToken
        if (ctsUrl != null && ctsRegistrationToken != null) {
            // The CTS login is saved before confirmCts, so it remains even when that step fails.
            userStateManager.setCtsLogin(data.ctsLogin)
            confirmCts(ctsUrl, decryptResult.registrationId, ctsRegistrationToken, udid)
        } else {
            userStateManager.setCtsStatus(CtsStatus.OFFER)
            userStateManager.setCtsAuthType(CtsAuthType.OFFER)
        }
        // Status is written after all other fields.
        userStateManager.setUserAuthStatus(UserAuthStatus.CONFIRMED)
    }
}
