/*
 * Signs a user in against an AD integration server and handles the related OpenID,
 * registration-confirm, email-registration, registration-method and credential-suggestion calls.
 * Most methods build one request body and pass one lambda per API version, newest first, to
 * performApiCallWithFallbackToOldVersion. Lambdas for an older version map their response into the
 * newer result type, so callers get one shape. The RTS registration id from UserStateProvider is
 * used both as the request's id field and as signKeyId. NTLM sign-in needs two round trips in a
 * fixed order: negotiate to obtain a challenge, then authenticate with a reply built from that
 * challenge.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.performApiCallWithFallbackToOldVersion
import ru.fenmevio.express.domain_user_auth.model.AdAuthResponseV2
import ru.fenmevio.express.domain_user_auth.model.AdAuthenticateRequest
import ru.fenmevio.express.domain_user_auth.model.AdNegotiateRequest
import ru.fenmevio.express.domain_user_auth.model.OpenidAuthenticateRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterEmailRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterEmailResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterMethodsResponseV2
import ru.fenmevio.express.domain_user_auth.model.RegisterOpenidRequest
import ru.fenmevio.express.domain_user_auth.model.SuggestCredentialsResponse
import ru.fenmevio.express.domain_user_auth.model.UserAndDeviceMeta
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_auth.ntlm.NtlmEngine
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Holds only the injected collaborators and keeps no mutable state, so the same instance can serve
 * calls for different server urls.
 */
class AdAuthenticator(
    val buildConfigProvider: BuildConfigProvider,
    val userStateProvider: UserStateProvider,
    val apiProvider: AuthApiProvider,
    val ntlmEngine: NtlmEngine,
    val deviceInfoHelper: DeviceInfoHelper,
) {

    /**
     * Runs the NTLM handshake against url and returns the token result, with V1 responses
     * converted to the V2 Result shape.
     */
    suspend fun authenticate(
        url: String,
        username: CharSequence,
        password: CharSequence?,
        udid: String,
        huid: String,
        domain: String?,
        userAndDeviceMeta: UserAndDeviceMeta,
        deviceMeta: DeviceMeta,
    ): AdAuthResponseV2.Result {
        // The login sent to the server is username@domain, e.g. username "ivan" and domain "corp"
        // give "ivan@corp". A null or empty domain sends the bare username.
        val login = if (domain.isNullOrEmpty()) {
            username.toString()
        } else {
            "$username@$domain"
        }
        // The type 1 message has to exist before request 1, because the server answers it with the
        // challenge needed for the type 3 message.
        val type1Msg = ntlmEngine.generateType1Msg().toString()
        // Request 1. Acquire challenge
        val requestId = userStateProvider.getRtsRegistrationId()
        // The same requestId is placed in both requests and used as signKeyId, so the negotiate
        // and authenticate steps carry one registration id.
        val negotiateRequestV2 = AdNegotiateRequest(
            rtsRegistrationId = requestId,
            login = login,
            negotiate = type1Msg,
            huid = huid,
            udid = udid,
            ets = buildConfigProvider.isEtsBuild(),
        )
        // V2 reads the challenge from a nested result while V1 reads it at the top level. Both
        // lambdas send the same request object. The challenge is then passed, with the fixed
        // workstation name "android-device", into the type 3 message.
        val challenge = performApiCallWithFallbackToOldVersion(
            {
                apiProvider.provideAdIntegrationApi(url, ApiVersion.V2).negotiateV2(
                    signKeyId = requestId,
                    negotiateRequest = negotiateRequestV2,
                ).result.challenge
            },
            {
                apiProvider.provideAdIntegrationApi(url, ApiVersion.V1).negotiate(negotiateRequestV2).challenge
            }
        )

        // Generate type3 message
        val type3MessageString =
            ntlmEngine.generateType3Msg(username, password, domain, "android-device", challenge)
                .toString()


        // Request 2. Send type3 message
        val authenticateRequestV2 = AdAuthenticateRequest(
            rtsRegistrationId = requestId,
            login = login,
            authenticate = type3MessageString,
            huid = huid,
            udid = udid,
            device = userAndDeviceMeta.device,
            deviceSoftware = userAndDeviceMeta.deviceSoftware,
            manufacturer = userAndDeviceMeta.manufacturer,
            platform = userAndDeviceMeta.platform,
            appVersion = userAndDeviceMeta.appVersion,
            locale = userAndDeviceMeta.locale,
            platformPackageId = userAndDeviceMeta.platformPackageId,
            deviceMeta = deviceMeta,
            ets = buildConfigProvider.isEtsBuild(),
        )
        // The authenticate request repeats login, huid and udid from the negotiate request and
        // adds the device fields from userAndDeviceMeta and deviceMeta.
        return performApiCallWithFallbackToOldVersion(
            {
                apiProvider.provideAdIntegrationApi(url, ApiVersion.V2)
                    .authenticateV2(
                        signKeyId = requestId,
                        adAuthenticateRequest = authenticateRequestV2,
                    ).result
            },
            {
                // V1 returns a different response type, so its five fields are copied into
                // AdAuthResponseV2.Result.
                val result = apiProvider.provideAdIntegrationApi(url, ApiVersion.V1)
                    .authenticate(authenticateRequestV2)
                AdAuthResponseV2.Result(
                    accessToken = result.accessToken,
                    serverId = result.serverId,
                    corpAvatar = result.corpAvatar,
                    corpBg = result.corpBg,
                    corpDarkBg = result.corpDarkBg,
                )
            }
        )
    }

    /**
     * If UserStateProvider already holds a CTS OpenID url, that url is returned and no request is
     * made.
     */
    suspend fun getOpenidAuthPageUrl(ctsUrl: String): String {
        userStateProvider.getCtsOpenidAuthUrl()?.let {
            return it
        }

        val requestId = userStateProvider.getRtsRegistrationId()
        val body = RegisterOpenidRequest(
            "openid",
            requestId,
            RegisterOpenidRequest.Params(
                udid = userStateProvider.getUserUdid()
            )
        )
        // This uses V1 only, with no fallback, and returns result.registrationRequest.authUrl. The
        // url is not stored back through userStateProvider here.
        return apiProvider
            .provideAdIntegrationApi(endpoint = ctsUrl, apiVersion = ApiVersion.V1)
            .registerRequest(
                signKeyId = requestId,
                request = body
            )
            .result.registrationRequest.authUrl
    }

    /**
     * Authenticates with the caller's ctsToken instead of a signKeyId. The body carries only the
     * platform.
     */
    suspend fun getOpenidExtraAuthPageUrl(ctsUrl: String, ctsToken: String): String {
        val body = OpenidAuthenticateRequest(
            platform = deviceInfoHelper.platform,
        )
        return apiProvider
            .provideAdIntegrationApi(endpoint = ctsUrl, apiVersion = ApiVersion.V1)
            .openidAuthenticate(
                token = ctsToken,
                request = body
            ).result
            .authUrl
    }

    /**
     * Unlike authenticate, the device fields come from deviceInfoHelper rather than from
     * parameters.
     */
    suspend fun registerConfirm(
        url: String,
        ctsRegistrationId: String,
        registrationToken: String,
    ): RegisterConfirmResponse {
        val reguestId = userStateProvider.getRtsRegistrationId()
        val request = RegisterConfirmRequest(
            rtsRegistrationId = reguestId,
            registrationId = ctsRegistrationId,
            registrationToken = registrationToken,
            udid = userStateProvider.getUserUdid(),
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
        // Both versions return RegisterConfirmResponse, so neither lambda needs a mapping step.
        // The explicit suspend builders give the list a suspend function type for the vararg
        // spread below.
        val strategies = listOf(
            suspend {
                apiProvider
                    .provideAdIntegrationApi(endpoint = url, apiVersion = ApiVersion.V2)
                    .registerConfirm(
                        signKeyId = reguestId,
                        request = request
                    )
            },
            suspend {
                apiProvider
                    .provideAdIntegrationApi(endpoint = url, apiVersion = ApiVersion.V1)
                    .registerConfirm(
                        signKeyId = reguestId,
                        request = request
                    )
            }
        )
        return performApiCallWithFallbackToOldVersion(*strategies.toTypedArray())
    }

    suspend fun requestRegisterEmail(
        url: String,
        login: String,
        domain: String?,
        locale: String
    ): RegisterEmailData {
        // The same registration id is used as the body's rtsRegistrationId and as signKeyId in
        // both version calls.
        val reguestId = userStateProvider.getRtsRegistrationId()
        val body = RegisterEmailRequest(
            rtsRegistrationId = reguestId,
            userHuid = userStateProvider.getUserHuid(),
            login = login,
            domain = domain ?: ""
        )
        // Only V3 and V2 are offered. Each lambda stamps the version it called into
        // RegisterEmailData, so the caller can tell which API produced the response.
        val strategies = listOf<suspend () -> RegisterEmailData>(
            {
                val response = apiProvider.provideAdIntegrationApi(url, ApiVersion.V3)
                    .registerByEmail(
                        signKeyId = reguestId,
                        locale = locale,
                        request = body
                    )
                RegisterEmailData(
                    apiVersion = ApiVersion.V3.versionInt,
                    response = response
                )
            },
            {
                val response = apiProvider.provideAdIntegrationApi(url, ApiVersion.V2)
                    .registerByEmail(
                        signKeyId = reguestId,
                        locale = locale,
                        request = body
                    )
                RegisterEmailData(
                    apiVersion = ApiVersion.V2.versionInt,
                    response = response
                )
            }
        )
        return performApiCallWithFallbackToOldVersion(*strategies.toTypedArray())
    }

    /**
     * V2 returns a result wrapper directly. V1's methods list is rewrapped into the V2 Result.
     */
    suspend fun requestRegisterMethods(url: String): RegisterMethodsResponseV2.Result {
        val strategies = listOf(
            suspend {
                apiProvider.provideAdIntegrationApi(url, ApiVersion.V2).registerMethodsV2().result
            },
            suspend {
                val result = apiProvider.provideAdIntegrationApi(url, ApiVersion.V1).registerMethods()
                RegisterMethodsResponseV2.Result(
                    methods = result.methods,
                )
            }
        )
        return performApiCallWithFallbackToOldVersion(*strategies.toTypedArray())
    }

    suspend fun requestSuggestCredentials(
        url: String,
        email: String
    ): SuggestCredentialsResponse {
        // This is a single V1 call with no fallback, and the response is returned unchanged.
        return apiProvider.provideAdIntegrationApi(url, ApiVersion.V1).suggestCredentials(email)
    }

    /**
     * Pairs an email-registration response with the numeric API version that produced it.
     */
    data class RegisterEmailData(
        val apiVersion: Int,
        val response: RegisterEmailResponse
    )

    companion object {

        const val API_V3 = 3
        const val API_V2 = 2
    }

}
