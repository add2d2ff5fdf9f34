/*
 * Signs a user in to a CTS server by email code, NTLM credentials or an OpenID registration token,
 * and maps failures to user-facing error results. The email request only records the pending
 * registration and moves the status to TOKEN_CONFIRM. The credential and token paths share one
 * sequence: refresh the token with device metadata, fetch the server public key, obtain a KDC key
 * pair, confirm the profile, store keys, then persist URLs, token and status. Each step after the
 * auth call needs the "Bearer"-prefixed token or the URL it used, so the order matters. Every
 * exception is caught and becomes an Error result instead of propagating.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.R
import java.net.UnknownHostException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

import retrofit2.HttpException

import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysDecryptInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.model.KdcKeyPair
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_crypto.model.RawKdcKeyPair
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_user_auth.model.UpdateTokenRequest
import ru.fenmevio.express.domain_user_auth.model.UserAndDeviceMeta
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsStatus

import timber.log.Timber

/**
 * Coordinates the user state, token store, key store and API providers it is given; it keeps no
 * state of its own between calls.
 */
class CtsAuthInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val userTokenProvider: UserTokenProvider,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val localeProvider: LocaleProvider,
    private val authApiProvider: AuthApiProvider,
    private val kdcApiProvider: KdcApiProvider,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    private val adAuthenticator: AdAuthenticator,
    private val keysRequestInteractor: KeysRequestInteractor,
    private val keysDecryptInteractor: KeysDecryptInteractor,
    private val keysBackupInteractor: KeysBackupInteractor,
    private val confirmInteractor: ConfirmInteractor,
    private val myKeysStore: MyKeysStore,
    private val tokensStore: TokensStore,
    private val clearUserInteractor: ClearUserInteractor,
    private val ctsSettingsInteractor: CtsSettingsInteractor
) {
    suspend fun authByEmail(
        ctsUrl: String,
        email: CharSequence,
        domain: String
    ): LoginResult {
        return try {
            val emailLogin = email.toString()

            // The app's current language is passed along with the email login and domain.
            val authResponse = adAuthenticator.requestRegisterEmail(ctsUrl, emailLogin, domain, localeProvider.language)
            val result = authResponse.response

            // Any status other than "ok" is a server-side refusal. The raw status string becomes
            // both the error message and the reason, and the message resource is the generic "try
            // later" text.
            if (result.status == "ok") {
                val registrationData = result.result
                // A successful response may carry no registration data. In that case only the
                // login, API version and status are saved, and no registration id or email is
                // stored.
                if (registrationData != null) {
                    userStateManager.saveEmailRegistrationId(registrationData.registrationId)
                    userStateManager.ctsEmail = registrationData.email
                }

                userStateManager.ctsLogin = emailLogin
                userStateManager.ctsEmailAuthApiVersion = authResponse.apiVersion
                // TOKEN_CONFIRM marks that a code still has to be confirmed. No token or keys
                // exist yet at this point.
                userStateManager.ctsStatus = CtsStatus.TOKEN_CONFIRM
                LoginResult.StatusOk
            } else {
                LoginResult.Error(
                    error = IllegalStateException(result.status),
                    reason = result.status,
                    messageResId = R.string.server_error_try_later
                )
            }

        } catch (e: Exception) {
            Timber.e("CTS login by email error: $e")

            // A DNS failure means there is no network or the host is wrong, so it gets the network
            // message. Every other exception goes through the API reason mapping.
            if (e is UnknownHostException) {
                LoginResult.Error(
                    error = e,
                    reason = null,
                    messageResId = R.string.network_error
                )
            } else {
                e.toLoginError()
            }
        }
    }

    suspend fun authByNtlm(
        ctsUrl: String,
        login: CharSequence,
        password: CharSequence,
        domain: String
    ): LoginResult {
        return try {
            // The user and device metadata are built once here and reused for both authentication
            // and the token update, so both calls describe the same device.
            val userMeta = buildUserAndDeviceMeta()
            val deviceMeta = deviceInfoHelper.buildDeviceMeta()
            val loginData = adAuthenticator.authenticate(
                url = ctsUrl,
                username = login,
                password = password,
                udid = userStateProvider.userUdid,
                huid = userStateProvider.userHuid,
                domain = domain,
                userAndDeviceMeta = userMeta,
                deviceMeta = deviceMeta
            )

            // The prefixed form is only used for the update and KDC calls made here. The token
            // store later gets the bare accessToken.
            val newToken = "Bearer ${loginData.accessToken}"
            // The token update runs before any key work. Only an HTTP 404 is tolerated, so any
            // other failure aborts the login before keys or state change.
            updateToken(ctsUrl, newToken, userMeta, deviceMeta)
            // If the server key or KDC key pair cannot be fetched, the exception ends the login
            // here, before anything below is stored.
            val serverSign = fetchServerPublicKey(ctsUrl)
            val kdcKeyPair = obtainKdcKeyPair(ctsUrl, newToken)
            confirmUser()

            // Trims one trailing slash so the relative asset paths join cleanly, e.g. "host/" plus
            // "/a.png" gives "host/a.png".
            val corpUrl = ctsUrl.removeSuffix("/")

            // When obtainKdcKeyPair returned null (no RTS, or no local RTS keys), storeCtsKeys
            // does nothing. The old sign keys are still removed and the server key is still saved.
            storeCtsKeys(kdcKeyPair)
            myKeysStore.removeSignPK()
            myKeysStore.removeSignSK()
            myKeysStore.saveServerCtsPK(
                KeyData(
                    keyId = "server_\u0441ts_pub_key",
                    body = serverSign
                )
            )

            userStateManager.ctsLogin = login.toString()
            userStateManager.domain = domain
            userStateManager.ctsUrl = ctsUrl
            userStateManager.ctsServerId = loginData.serverId
            tokensStore.saveCtsToken(loginData.accessToken)
            // A missing avatar path is stored as null, not as the base URL alone. The background
            // URLs below are concatenated without such a check.
            if (loginData.corpAvatar != null) {
                userStateManager.saveCorpAvatarUrl("$corpUrl${loginData.corpAvatar}")
            } else {
                userStateManager.saveCorpAvatarUrl(null)
            }
            userStateManager.saveCorpBgUrl("$corpUrl${loginData.corpBg}")
            userStateManager.saveCorpDarkBgUrl("$corpUrl${loginData.corpDarkBg}")
            // CONNECTED is set only after the token, server id and URLs are saved, and the
            // settings request follows it.
            userStateManager.ctsStatus = CtsStatus.CONNECTED
            ctsSettingsInteractor.requestSettings()
            LoginResult.AuthorizedOnAD
        } catch (e: Exception) {
            Timber.e("CTS login by NTLM error: $e")
            // Same error handling as authByEmail: network message for DNS failures, API reason
            // mapping otherwise.
            if (e is UnknownHostException) {
                LoginResult.Error(
                    error = e,
                    reason = null,
                    messageResId = R.string.network_error
                )
            } else {
                e.toLoginError()
            }
        }
    }

    suspend fun confirmOpenid(): ConfirmResult {
        // The registration id comes from the RTS registration. Only the token is checked for null
        // before calling the server.
        val registrationId = userStateProvider.getRtsRegistrationId()
        val registrationToken = userStateProvider.getCtsOpenidRegistrationToken()

        // Without a stored OpenID registration token no request is made, and the caller gets an
        // unexpected-error result.
        if (registrationToken == null) {
            val error = NullPointerException("CtsOpenidRegistrationToken is null")
            return ConfirmResult.Error(error, R.string.error_unexpected_error)
        }

        return confirmByToken(registrationId, registrationToken)
    }

    suspend fun confirmEmailCode(emailCode: String): ConfirmResult {
        // A missing email registration id ends the confirmation early with an unexpected-error
        // result, before any network call.
        val registrationId = userStateProvider.emailRegistrationId
            ?: return ConfirmResult.Error(
                e = IllegalStateException("ctsRegistrationId is null"),
                message = R.string.error_unexpected_error
            )

        return confirmByToken(registrationId, emailCode)
    }

    /**
     * Shared finish for the email code and OpenID flows. It runs the same token, key and state
     * sequence as authByNtlm, using the connecting CTS URL instead of a passed one. It does not
     * write ctsLogin or domain.
     */
    private suspend fun confirmByToken(
        registrationId: String,
        registrationToken: String
    ): ConfirmResult {
        return try {
            val userMeta = buildUserAndDeviceMeta()
            val deviceMeta = deviceInfoHelper.buildDeviceMeta()
            // The URL comes from user state and is then saved as ctsUrl once everything has
            // succeeded.
            val url = userStateProvider.getConnectingCtsUrl()
            val authResponse = adAuthenticator.registerConfirm(
                url = url,
                ctsRegistrationId = registrationId,
                registrationToken = registrationToken
            )
            val result = authResponse.result
            // As in the NTLM flow, only the update and KDC calls get the "Bearer" prefix. The bare
            // token is what gets stored.
            val newToken = "Bearer ${result.accessToken}"
            updateToken(url, newToken, userMeta, deviceMeta)

            val serverSign = fetchServerPublicKey(url)

            val kdcKeyPair = obtainKdcKeyPair(url, newToken)
            confirmUser()
            val corpUrl = url.removeSuffix("/")

            storeCtsKeys(kdcKeyPair)
            myKeysStore.removeSignPK()
            myKeysStore.removeSignSK()
            myKeysStore.saveServerCtsPK(
                KeyData(
                    keyId = "server_\u0441ts_pub_key",
                    body = serverSign
                )
            )

            userStateManager.ctsUrl = url
            userStateManager.ctsServerId = result.serverId
            tokensStore.saveCtsToken(result.accessToken)
            if (result.corpAvatar != null) {
                userStateManager.saveCorpAvatarUrl("$corpUrl${result.corpAvatar}")
            } else {
                userStateManager.saveCorpAvatarUrl(null)
            }
            userStateManager.saveCorpBgUrl("$corpUrl${result.corpBg}")
            userStateManager.saveCorpDarkBgUrl("$corpUrl${result.corpDarkBg}")
            userStateManager.ctsStatus = CtsStatus.CONNECTED
            ctsSettingsInteractor.requestSettings()
            ConfirmResult.Ok
        } catch (e: Exception) {
            Timber.e("CTS confirm by token error: $e")
            if (e is UnknownHostException) {
                return ConfirmResult.Error(
                    e = e,
                    message = R.string.network_error
                )
            }
            // The error body is parsed into ApiError so that its reason string can select a
            // message below.
            val body = retrofitErrorHelper.getErrorBody(e, ApiError::class.java)
            val apiException = retrofitErrorHelper.getApiErrorException(e, body)

            val message = when (apiException.apiError?.reason) {
                "already_registered" -> R.string.login_cts_send_email_code_already_registered
                "registration_confirm_attempts_exceeded" -> {
                    // Too many confirmation attempts wipes all user data. The method waits for the
                    // Rx completable and returns ClearUser instead of an error message.
                    clearUserInteractor.clearAll().await()
                    return ConfirmResult.ClearUser
                }
                "user_must_be_on_ets" -> R.string.api_error_must_be_on_ets
                "invalid_registration_token" -> R.string.login_cts_send_email_code_confirm_attempts_exceeded
                "cts_must_be_owned_by_current_ets" -> R.string.api_error_cts_must_be_owned_by_current_ets
                "mailformed_request" -> R.string.login_cts_send_email_code_confirm_attempts_exceeded
                "registration_not_found" -> R.string.login_cts_send_email_code_registration_not_found
                else -> R.string.server_error_try_later
            }
            ConfirmResult.Error(e = e, message = message)
        }
    }

    /**
     * Uses the V1 KDC API at the given CTS URL. The returned string is stored as the body of the
     * server CTS public key.
     */
    private suspend fun fetchServerPublicKey(url: String): String {
        val signApi = kdcApiProvider.provideKdcApi(url, ApiVersion.V1)
        return signApi.getServerPublicKey().result
    }

    private suspend fun obtainKdcKeyPair(
        url: String,
        token: String
    ): KdcKeyPair? {
        // Without an RTS token there is nothing to request keys with, so no pair is returned and
        // the caller stores no CTS keys.
        if (!userTokenProvider.isRtsExists()) return null

        val rtsUrl = userStateProvider.getRtsUrl()
        val rts = userTokenProvider.getRts()

        // Raw keys are requested before the local RTS key pair is checked. If that pair is
        // missing, the request has still been made, but null is returned.
        val keys = keysRequestInteractor.getCtsRawKeys(rtsUrl, rts, url, token)

        val rtsPK = myKeysStore.rtsPK
        val rtsSK = myKeysStore.rtsSK
        if (rtsPK == null || rtsSK == null) return null

        // An existing pair is restored by decrypting its private key with the local RTS public and
        // secret keys. Any exception during decryption is swallowed, so a pair that cannot be
        // restored leads to a fresh one.
        if (keys is RawKdcKeyPair.Existing) {
            try {
                val privateCtsKey = keysDecryptInteractor.decryptCtsPrivateKey(
                    keys.encryptedPrivateKey.body,
                    rtsPK.body,
                    rtsSK.body
                )
                return KdcKeyPair(
                    kdcPublicKey = keys.publicKey,
                    privateKey = privateCtsKey
                )
            } catch (ignore: Exception) {
                // falls through to generating a new key pair
            }
        }

        // nothing to restore or restoring failed
        return keysBackupInteractor.generateCtsKeyPairAndBackupAsCtsUser(
            rtsUrl = rtsUrl,
            rtsAuthToken = rts,
            rtsPublicKey = rtsPK.body,
            rtsPrivateKey = rtsSK.body,
            ctsUrl = url,
            ctsAuthToken = token
        )
    }

    /**
     * Confirms only when no profile exists yet. logoutCts = false is passed so the confirmation
     * runs without a CTS logout.
     */
    private suspend fun confirmUser() {
        val nonConfirmedUser = userStateProvider.isProfileCreated().not()
        if (nonConfirmedUser) {
            confirmInteractor.confirm(logoutCts = false)
        }
    }

    /**
     * A null pair is skipped silently. Otherwise the public key is saved with the id, version and
     * algo from the KDC, and the private key gets an id derived from the owner.
     */
    private suspend fun storeCtsKeys(keyPair: KdcKeyPair?) {
        if (keyPair == null) return
        coroutineScope {
            val pub = keyPair.kdcPublicKey.let {
                KeyData(
                    keyId = it.id,
                    version = it.version,
                    body = it.body,
                    algo = it.algo
                )
            }

            val priv = keyPair.privateKey.let {
                KeyData(
                    keyId = keyPair.kdcPublicKey.userHuid + "_cts",
                    version = 1,
                    body = it,
                    algo = "xsalsa20"
                )
            }

            // The public key is saved before the secret key, one after the other.
            myKeysStore.saveCtsPK(pub)
            myKeysStore.saveCtsSK(priv)
        }
    }

    /**
     * Copies the device fields from deviceInfoHelper. updateToken turns the same fields back into
     * an UpdateTokenRequest.
     */
    private fun buildUserAndDeviceMeta(): UserAndDeviceMeta {
        return UserAndDeviceMeta(
            device = deviceInfoHelper.device,
            deviceSoftware = deviceInfoHelper.deviceSoftware,
            manufacturer = deviceInfoHelper.manufacturer,
            platform = deviceInfoHelper.platform,
            appVersion = deviceInfoHelper.semanticAppVersion,
            locale = deviceInfoHelper.locale,
            platformPackageId = deviceInfoHelper.applicationId
        )
    }

    /**
     * Maps a failure to a login error through the API reason string. The raw reason is kept on the
     * result even when the message is null.
     */
    private fun Exception.toLoginError(): LoginResult.Error {
        val body = retrofitErrorHelper.getErrorBody(this, ApiError::class.java)
        val apiException = retrofitErrorHelper.getApiErrorException(this, body)
        // Several reasons share a message: "unauthorized" and "negotiate needed" give the same
        // text. "ad_login_registration_error", "rts server unavailable" and "ad_unavailable" all
        // map to the connecting-error text.
        val message = when (apiException.apiError?.reason) {
            "invalidCredentials" -> R.string.cts_login_response_invalid_login_or_pass
            "not_connected" -> R.string.cts_login_response_ad_not_connected
            "nobody active user on rts" -> R.string.cts_login_response_nobody_active_user_on_rts
            "unauthorized" -> R.string.cts_login_response_unauthorized
            "max_failed_login_attempts_reached" -> R.string.cts_login_response_max_failed_login_attempts_reached
            "need_cts_login" -> R.string.cts_login_response_need_cts_login
            "already_registered" -> R.string.cts_login_response_already_registered
            "bad_request" -> R.string.cts_login_response_bad_request
            "ad_login_registration_error" -> R.string.cts_login_response_error_connecting_to_cts
            "negotiate needed" -> R.string.cts_login_response_unauthorized
            "user_must_be_on_ets" -> R.string.api_error_must_be_on_ets
            "must_specify_domain" -> R.string.api_error_must_specify_domain
            "cts_must_be_owned_by_current_ets" -> R.string.api_error_cts_must_be_owned_by_current_ets
            "email_not_found" -> R.string.cts_auth_error_email_not_found
            "email_login_not_supported" -> R.string.cts_auth_error_email_login_not_supported
            "email_or_login_not_found" -> R.string.cts_auth_error_unauthorized
            "rts server unavailable" -> R.string.cts_login_response_error_connecting_to_cts
            "ad_unavailable" -> R.string.cts_login_response_error_connecting_to_cts
            else -> null
        }
        return LoginResult.Error(
            error = this,
            reason = apiException.apiError?.reason,
            messageResId = message
        )
    }

    /**
     * Sends the device metadata along with the new token to the V1 AD integration API.
     */
    private suspend fun updateToken(
        baseUrl: String,
        accessToken: String,
        userMeta: UserAndDeviceMeta,
        deviceMeta: DeviceMeta
    ) {
        try {
            val request = UpdateTokenRequest(
                device = userMeta.device,
                deviceSoftware = userMeta.deviceSoftware,
                manufacturer = userMeta.manufacturer,
                platform = userMeta.platform,
                appVersion = userMeta.appVersion,
                locale = userMeta.locale,
                platformPackageId = userMeta.platformPackageId,
                deviceMeta = deviceMeta
            )
            val api = authApiProvider.provideAdIntegrationApi(baseUrl, ApiVersion.V1)
            api.updateToken(
                token = accessToken,
                request = request
            )
        } catch (e: Exception) {
            // A 404 is treated as success, so servers that answer 404 here do not block login.
            // Every other exception, such as a 500, is rethrown and becomes a login or confirm
            // error in the caller.
            if (e is HttpException
                && e.code() == 404) return
            throw e
        }
    }

    /**
     * Stores the refresh token and the OpenID registration token. Neither is sent anywhere or
     * checked for validity here.
     */
    fun saveOpenidTokens(
        refreshToken: String,
        registrationToken: String
    ) {
        tokensStore.saveRefreshToken(refreshToken)
        userStateManager.ctsOpenidRegistrationToken = registrationToken
    }
}
