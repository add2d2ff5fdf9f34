/*
 * Builds and sends the confirmation for a registration started by scanning a QR code. remoteAuth
 * reads the stored RTS key pair and any CTS key pair, along with user connection details, and
 * serializes them with Gson. It encrypts the JSON with regKey and the RTS private key, then sends
 * it with the RTS public key and device info to the RTS auth API. If the call fails, the error
 * body is parsed as an ApiError, three known reasons become AuthViaQRException and anything else
 * is rethrown unchanged.
 */
package ru.fenmevio.express.domain.interactors.auth.auth_via_qr

import com.google.gson.Gson
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.core_base.exceptions.AuthViaQRException
import ru.fenmevio.express.core_base.exceptions.AuthViaQRExceptionType
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.ByteAsymEncryptor
import ru.fenmevio.express.domain_user_auth.model.AuthViaQRRegistrationData
import ru.fenmevio.express.domain_user_auth.model.RegisterRequestConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterRequestConfirmResponse
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

/**
 * Provides remote authentication via QR code.
 */
internal class RemoteAuthViaQRInteractor(
    private val keysManager: KeysManager,
    private val gson: Gson,
    private val byteAsymEncryptor: ByteAsymEncryptor,
    private val userStateProvider: UserStateProvider,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val userTokenProvider: UserTokenProvider,
    private val apiProvider: AuthApiProvider,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    private val envelopeParser: EnvelopeParser,
) {

    // Maps known registration error reasons to AuthViaQRException, otherwise rethrows the original error.
    private suspend fun handleRegisterError(throwable: Throwable): Unit = when (retrofitErrorHelper.getErrorBody(throwable).awaitFirst().let {
        // awaitFirst suspends until the error-body stream emits. If parsing yields null, the
        // reason is null and the else branch picks the original throwable.
        envelopeParser.fromJson(it, ApiError::class.java)
    }?.reason) {
        RegisterRequestConfirmResponse.STATUS_ERROR_REGISTRATION_ID_NOT_FOUND -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_NOT_FOUND)
        RegisterRequestConfirmResponse.STATUS_ERROR_REGISTRATION_CONFIRM_TIMEOUT -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_TIMEOUT)
        RegisterRequestConfirmResponse.STATUS_ERROR_CTS_REGISTER_NEW_DEVICE_TIMEOUT -> AuthViaQRException(AuthViaQRExceptionType.REG_CONFIRM_CTS_DEVICE_TIMEOUT)
        else -> throwable
    }.let {
        // Every branch ends here in a throw, so this function never returns normally, and the Unit
        // return type is only formal.
        throw it
    }

    private suspend fun confirmRegisterRequest(registerConfirmBody: RegisterRequestConfirmRequest) {
        try {
            // The API client is built on each call from the current rtsUrl, so a changed RTS
            // address is used on the next confirmation.
            val api = apiProvider.provideAuthApi(userStateProvider.rtsUrl, ApiVersion.V1)
            val authToken = userTokenProvider.getRts()
            api.registerRequestConfirm(authToken, registerConfirmBody)
        } catch (throwable: Throwable) {
            // Whatever handleRegisterError throws escapes to the caller of remoteAuth, either an
            // AuthViaQRException or the original throwable.
            handleRegisterError(throwable)
        }
    }

    /**
     * Encrypt the user keys with [regKey] and the current RTS private key and confirm the registration request.
     *
     * @param regId registration id
     * @param regKey registration key
     */
    suspend fun remoteAuth(regId: String, regKey: String) {
        val rtsPublicKey = keysManager.rtsPublicKeyAsBlocking
        val rtsPrivateKey = keysManager.rtsPrivateKeyAsBlocking
        val ctsPublicKey = keysManager.ctsPublicKeyAsBlocking
        val ctsPrivateKey = keysManager.ctsPrivateKeyAsBlocking
        // The RTS key pair and its algorithm are required and abort with a NullPointerException.
        // The CTS keys are optional and their fields go into the payload as null.
        if (rtsPublicKey == null || rtsPrivateKey == null || rtsPublicKey.algo == null) {
            throw NullPointerException("Registration data is null")
        }
        val data = AuthViaQRRegistrationData(
            rtsPubKeyId = rtsPublicKey.keyId,
            rtsPrivKeyId = rtsPrivateKey.keyId,
            rtsKeyAlgo = rtsPublicKey.algo ?: XSALSA20_ALGO,
            rtsPubKeyBody = rtsPublicKey.body,
            rtsPrivKeyBody = rtsPrivateKey.body,
            ctsPubKeyId = ctsPublicKey?.keyId,
            ctsPrivKeyId = ctsPrivateKey?.keyId,
            ctsKeyAlgo = ctsPublicKey?.algo,
            ctsPubKeyBody = ctsPublicKey?.body,
            ctsPrivKeyBody = ctsPrivateKey?.body,

            ctsHost = userStateProvider.ctsUrl,
            ctsLogin = userStateProvider.ctsLogin,
            region = userStateProvider.countryCode.lowercase(),
            phone = userStateProvider.userPhone
        )

        // The whole payload, private key bodies included, is encrypted as UTF-8 JSON bytes. A null
        // RTS private key body fails with the same message as the check above.
        val encryptedRegistrationData = data.rtsPrivKeyBody?.let { privateKey ->
            byteAsymEncryptor.encryptBytes(
                gson.toJson(data).toByteArray(),
                regKey,
                privateKey
            )
        } ?: throw NullPointerException("Registration data is null")

        // The CTS server id is sent only while the CTS status is CONNECTED, otherwise the field is
        // null.
        val ctsServerId = if (userStateProvider.ctsStatus == CtsStatus.CONNECTED) {
            userStateProvider.ctsServerId
        }
        else {
            null
        }

        // The RTS public key travels in clear next to the encrypted blob, and regId links this
        // request to the pending registration.
        val registerRequestConfirmRequest = RegisterRequestConfirmRequest(
            ctsServerId = ctsServerId,
            rtsPubKey = data.rtsPubKeyBody,
            registrationId = regId,
            registrationData = encryptedRegistrationData,

            device = deviceInfoHelper.device,
            deviceSoftware = deviceInfoHelper.deviceSoftware,
            manufacturer = deviceInfoHelper.manufacturer,
            platform = deviceInfoHelper.platform,
            appVersion = deviceInfoHelper.semanticAppVersion,
            locale = deviceInfoHelper.locale,
            platformPackageId = deviceInfoHelper.applicationId,
            deviceMeta = deviceInfoHelper.buildDeviceMeta()
        )
        // The response body is not read, so success means only that no exception was thrown.
        confirmRegisterRequest(registerRequestConfirmRequest)
    }

    internal companion object {
        private const val XSALSA20_ALGO = "xsalsa20"
    }

}
