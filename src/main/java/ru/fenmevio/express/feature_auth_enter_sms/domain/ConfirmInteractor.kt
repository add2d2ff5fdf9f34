/*
 * Drives the SMS confirmation step of sign-in. confirm sends the phone, the entered code and the
 * device id to the server at userStateProvider.rtsUrl, and resendSms asks for a new code. Each
 * passes a V3 call and an older-version call to performApiCallWithFallbackToOldVersion. A
 * successful confirm goes to ConfirmResultSuspendLambda inside a coroutine scope. Failures are
 * sorted by the reason field of the HTTP error body: known reasons become ConfirmResult or
 * ResendSmsResult values and update user state through UserStateManager, while unknown reasons and
 * other errors are rethrown to the caller.
 */
package ru.fenmevio.express.feature_auth_enter_sms.domain

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.extensions.formatUrl
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.performApiCallWithFallbackToOldVersion
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_enter_sms.network.AuthConfirmApiProvider
import ru.fenmevio.express.feature_auth_enter_sms.network.ConfirmErrorData
import ru.fenmevio.express.feature_auth_enter_sms.network.ResendSmsException
import ru.fenmevio.express.feature_auth_enter_sms.network.ResendSmsRequest
import ru.fenmevio.express.feature_auth_enter_sms.network.ResendSmsResponse
import timber.log.Timber
import unnamed.ConfirmResultSuspendLambda

/**
 * User state is read through userStateProvider and written through userStateManager, including for
 * counters such as confirmationCount.
 */
class ConfirmInteractor(
    private val apiProvider: AuthConfirmApiProvider,
    private val configProvider: BuildConfigProvider,
    internal val userStateManager: UserStateManager,
    private val userStateProvider: UserStateProvider,
    internal val tokensStore: TokensStore,
    private val gson: Gson,
    private val jsonParser: JsonParser,
    private val adAuthenticator: AdAuthenticator
) {

    suspend fun confirm(code: String): ConfirmResult {
        val request = UserConfirmRequest(
            userStateProvider.userPhone,
            code,
            userStateProvider.userUdid
        )

        return try {
            val rtsRegistrationId = userStateProvider.rtsRegistrationId
            // The V1 lambda maps the older confirm response into UserConfirmResponseV3.Result, so
            // handleConfirmSuccess gets one type whichever version answered.
            val response = performApiCallWithFallbackToOldVersion(
                { apiProvider.provideApi(userStateProvider.rtsUrl, ApiVersion.V3).confirmV3(rtsRegistrationId, request).result },
                { apiProvider.provideApi(userStateProvider.rtsUrl, ApiVersion.V1).run { confirm(request).run { UserConfirmResponseV3.Result(this.authToken, this.expiresAt, this.userHuid, this.isActive) } } }
            )

            handleConfirmSuccess(response, code)
        } catch (t: Exception) {
            // Any Exception is routed here, not only HttpException; handleConfirmError rethrows it
            // unless the error body carries a reason.
            handleConfirmError(t, code)
        }
    }

    /**
     * coroutineScope waits for any child coroutines the lambda starts before its result is
     * returned.
     */
    private suspend fun handleConfirmSuccess(response: UserConfirmResponseV3.Result, code: String): ConfirmResult =
        coroutineScope(ConfirmResultSuspendLambda(this, response, code))

    suspend fun resendSms(): ResendSmsResult {
        try {
            // Besides phone and device id, the request carries the app's semantic version,
            // platform and application id from the build config.
            val request = with(configProvider) {
                ResendSmsRequest(
                    userStateProvider.userPhone,
                    userStateProvider.userUdid,
                    semanticVersion(),
                    platform(),
                    applicationId()
                )
            }

            val rtsRegistrationId = userStateProvider.rtsRegistrationId
            // Unlike confirm, the fallback here is the V2 API, and it already returns the
            // ResendSmsResponse shape.
            val response: ResendSmsResponse = performApiCallWithFallbackToOldVersion(
                { apiProvider.provideApi(userStateProvider.rtsUrl, ApiVersion.V3).resendSms(rtsRegistrationId, request) },
                { apiProvider.provideApi(userStateProvider.rtsUrl, ApiVersion.V2).resendSms(rtsRegistrationId, request) }
            )

            // Only the literal result registered counts as success. It resets the wrong-code
            // counter to 0 and stamps the send time in epoch milliseconds.
            if (response.result == "registered") {
                userStateManager.run {
                    confirmationCount = 0
                    userSendSmsDate = System.currentTimeMillis()
                }
                return ResendSmsResult.CONFIRM
            } else {
                // This exception lands in the catch below. It has no HTTP body, so no reason is
                // found and it is rethrown unchanged.
                throw ResendSmsException(response.reason ?: "unknown")
            }
        } catch (t: Exception) {
            // Only an HTTP error whose body reason is sms_limit_exceeded becomes a result.
            // Everything else, including a body that is not JSON, rethrows the original exception.
            val reason = parseApiError(extractErrorBody(t))?.reason

            return when (reason) {
                "sms_limit_exceeded" -> ResendSmsResult.ERROR_SMS_LIMIT_EXCEEDED
                else -> throw t
            }
        }
    }

    private suspend fun handleConfirmError(t: Throwable, confirmCode: String): ConfirmResult {
        // The body is read once and kept, because the CTS branches parse error_data from the same
        // text again.
        val errorStr = extractErrorBody(t)
        val gsonApiError = parseApiError(errorStr)
        // With no parsable reason, the original exception propagates to the caller of confirm.
        val reason = gsonApiError?.reason ?: throw t
        return when (reason) {
            "wrong_confirmation_code" -> {
                // The new count is the provider's current value plus one, so 2 becomes 3, written
                // back through the manager.
                userStateManager.confirmationCount = userStateProvider.confirmationCount + 1
                ConfirmResult.WRONG_CONFIRMATION_CODE
            }
            "confirmation_limit_exceeded" -> {
                userStateManager.confirmationCount = Int.MAX_VALUE
                ConfirmResult.CONFIRMATION_LIMIT_EXCEEDED
            }
            "must_use_ets_app" -> {
                ConfirmResult.MUST_USE_ETS_APP
            }
            "user_already_confirmed" -> {
                ConfirmResult.USER_ALREADY_CONFIRMED
            }
            "must_use_another_app" -> {
                ConfirmResult.MUST_USE_ANOTHER_APP
            }
            "activation_not_found" -> {
                ConfirmResult.ACTIVATION_NOT_FOUND
            }
            "encryption_keys_not_specified" -> {
                ConfirmResult.ENCRYPTION_KEYS_NOT_SPECIFIED
            }
            "user_is_logged_in_cts" -> {
                // The user is marked confirmed and logged into CTS, with the counter cleared and
                // the SMS code saved, before error_data is read. These writes stand even if
                // parsing fails.
                userStateManager.run {
                    userAuthStatus = UserAuthStatus.CONFIRMED
                    ctsAuthType = CtsAuthType.LOGGED_IN_CTS
                    ctsStatus = CtsStatus.AUTH
                    confirmationCount = 0
                    saveSmsCode(confirmCode)

                    var ctsHost: String? = null

                    try {
                        val jsonTree = jsonParser.parse(errorStr).asJsonObject.get("error_data")
                        gson.fromJson(jsonTree, ConfirmErrorData::class.java).apply {
                            // Assigns the formatted host to the local ctsHost declared above. That
                            // value also feeds connectingCtsUrl and the openid lookup further
                            // down.
                            ctsHost = this.ctsHost?.formatUrl()
                            saveUserHuid(userHuid)
                            ctsAuthState = CtsAuthState.LOGIN_BY_EMAIL
                            connectingCtsUrl = ctsHost
                            // Only the first suggestion is examined. An empty or missing suggests
                            // list gives null and falls to the else branch.
                            when (val ctsAuthMethod = suggests?.firstOrNull()?.registerMethod) {
                                "email" -> {
                                    ctsStatus = CtsStatus.TOKEN_CONFIRM
                                    userStateManager.ctsAuthMethod = ctsAuthMethod
                                    ctsEmail = suggests?.firstOrNull()?.email
                                    ctsEmailAuthApiVersion = 2

                                    saveEmailRegistrationId(suggests?.firstOrNull()?.registrationId)

                                    // Because apply is inline, the return leaves
                                    // handleConfirmError itself. An empty or missing email gives
                                    // the default result instead of the email-code one.
                                    return if (suggests?.firstOrNull()?.email?.isNotEmpty() == true) {
                                        ConfirmResult.LOGGED_IN_CTS_BY_EMAIL_CODE
                                    } else {
                                        ConfirmResult.LOGGED_IN_CTS_BY_DEFAULT
                                    }
                                }

                                "ntlmv2" -> {
                                    // The server method ntlmv2 is stored as ntlm, together with
                                    // the suggested login and domain.
                                    userStateManager.ctsAuthMethod = "ntlm"
                                    ctsLogin = suggests?.firstOrNull()?.login
                                    domain = suggests?.firstOrNull()?.domain
                                    return ConfirmResult.LOGGED_IN_CTS_BY_DEFAULT
                                }

                                "openid" -> {
                                    // the auth page url is requested below using the CTS host
                                }

                                else -> {
                                    return ConfirmResult.LOGGED_IN_CTS_BY_DEFAULT
                                }
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON leaves ctsHost null, so the openid lookup below is
                        // skipped.
                        ctsAuthState = CtsAuthState.LOGIN_BY_HOST
                        Timber.e(e)
                    }

                    // Execution reaches here only for the openid method or after a JSON syntax
                    // error, and the lookup runs only when a formatted host was parsed.
                    if (ctsHost != null) {
                        // runCatching drops any failure of the auth page request. ctsAuthMethod
                        // becomes openid only once the URL is obtained, and the result is the
                        // default either way.
                        runCatching {
                            ctsOpenidAuthUrl = adAuthenticator.getOpenidAuthPageUrl(ctsHost!!)
                            ctsAuthMethod = "openid"
                        }
                    }

                    ConfirmResult.LOGGED_IN_CTS_BY_DEFAULT
                }
            }
            "need_ects_login" -> {
                // As in the CTS case, state is set and the SMS code saved first. A failed parse of
                // error_data is only logged and still yields NEED_ECTS_LOGIN.
                userStateManager.run {
                    userAuthStatus = UserAuthStatus.CONFIRMED
                    ctsAuthType = CtsAuthType.NEED_ECTS_LOGIN
                    ctsStatus = CtsStatus.CONNECTING
                    confirmationCount = 0
                    saveSmsCode(confirmCode)

                    try {
                        val jsonTree = jsonParser.parse(errorStr).asJsonObject.get("error_data")
                        gson.fromJson(jsonTree, ConfirmErrorData::class.java)
                            .apply {
                                saveUserHuid(userHuid)
                            }
                    } catch (e: JsonSyntaxException) {
                        Timber.e(e)
                    }
                }
                ConfirmResult.NEED_ECTS_LOGIN
            }
            else -> {
                throw t
            }
        }
    }

    private fun extractErrorBody(t: Throwable): String {
        // Returns an empty string for a non-HTTP exception or a response without an error body.
        // The body can be consumed only once, so callers keep the returned text.
        return (t as? HttpException)
            ?.response()
            ?.errorBody()
            ?.string()
            ?: ""
    }

    /** An error body that is not JSON gives null, as an empty one does. */
    private fun parseApiError(body: String): ApiError<*>? =
        try {
            gson.fromJson(body, ApiError::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }


}
