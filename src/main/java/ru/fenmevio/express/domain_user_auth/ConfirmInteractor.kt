/*
 * Confirms the stored SMS code with the auth server and turns the result into saved user and CTS
 * state. confirm builds the request from UserStateProvider, tries the V3 endpoint with a V1
 * fallback, and hands success to onConfirmSuccess. Any exception goes to handleConfirmError, which
 * reads the HTTP error body's reason and error_data, writes matching state through
 * UserStateManager, and returns the exception that confirm throws. The confirmation counter lives
 * in user state and is read back after each write.
 */
package ru.fenmevio.express.domain_user_auth

import retrofit2.HttpException
import ru.fenmevio.express.core_base.extensions.formatUrl
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.performApiCallWithFallbackToOldVersion
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain_user_auth.model.AdLogoutErrorData
import ru.fenmevio.express.domain_user_auth.model.CtsSuggestsErrorData
import ru.fenmevio.express.domain_user_auth.model.UserConfirmErrorData
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import timber.log.Timber

class ConfirmInteractor(
    private val authApiProvider: AuthApiProvider,
    private val userStateManager: UserStateManager,
    private val userStateProvider: UserStateProvider,
    private val tokensStore: TokensStore,
    private val envelopeParser: EnvelopeParser,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    private val adAuthenticator: AdAuthenticator,
) {
    /**
     * Returns the exception confirm should throw. Along the way it may rewrite the reason and
     * record CTS, huid and counter state.
     */
    private suspend fun handleConfirmError(error: Throwable, confirmationCode: String): Throwable {
        // Errors that are not HttpException have no response, so the body becomes an empty string.
        val errorBody = (error as? HttpException)?.response()?.errorBody()?.string().orEmpty()
        var apiError = envelopeParser.fromJson(errorBody, ApiError::class.java)

        // This is the only branch that returns early. It skips the huid and counter handling
        // below.
        if (apiError?.reason == "logout_not_approved") {
            val apiErrorException = retrofitErrorHelper.getApiErrorException(error, apiError)
            val userLogoutErrorData = envelopeParser.fromJson(
                envelopeParser.toJsonTree(errorBody).asJsonObject["error_data"],
                AdLogoutErrorData::class.java,
            )
            // Admin info is stored only when error_data parses to a non-null object.
            userLogoutErrorData?.let { userStateManager.saveCtsAdminInfo(envelopeParser.toJson(it.adminInfo)) }
            userStateManager.setCtsStatus(CtsStatus.CONNECTING)
            userStateManager.setCtsAuthType(CtsAuthType.LOGOUT_ON_REG)
            return apiErrorException
        }

        // There is no return here, so this reason also reaches the counter reset and code save in
        // the when below.
        if (apiError?.reason == "user_is_logged_in_cts") {
            userStateManager.setUserAuthStatus(UserAuthStatus.CONFIRMED)
            userStateManager.setCtsAuthType(CtsAuthType.LOGGED_IN_CTS)
            userStateManager.setCtsStatus(CtsStatus.AUTH)
            // CONFIRMED, LOGGED_IN_CTS and AUTH are already set before this try. A parse failure
            // inside it only changes the auth state to LOGIN_BY_HOST.
            try {
                val suggestErrorData = envelopeParser.fromJson(
                    envelopeParser.toJsonTree(errorBody).asJsonObject["error_data"],
                    CtsSuggestsErrorData::class.java,
                )
                val connectingUrl = suggestErrorData?.ctsHost?.formatUrl()
                // LOGIN_BY_EMAIL is set even when no suggest or registerMethod matches. In that
                // case only the state and the possibly null URL are stored.
                userStateManager.setCtsAuthState(CtsAuthState.LOGIN_BY_EMAIL)
                userStateManager.setConnectingCtsUrl(connectingUrl)

                // Only the first suggest is used. An empty list gives null, and then no branch of
                // the when runs.
                val suggest = suggestErrorData?.suggests?.firstOrNull()
                when (suggest?.registerMethod) {
                    "ntlmv2" -> {
                        userStateManager.setCtsAuthMethod("ntlm")
                        userStateManager.setCtsLogin(suggest.login)
                        userStateManager.setDomain(suggest.domain)
                    }

                    "email" -> {
                        userStateManager.setCtsAuthMethod("email")
                        userStateManager.setCtsEmail(suggest.email)
                        userStateManager.setCtsEmailAuthApiVersion(2)
                        userStateManager.saveEmailRegistrationId(suggest.registrationId)
                    }

                    "openid" -> {
                        // OpenID needs the host parsed from error_data. Without it, nothing is set
                        // for this method.
                        if (connectingUrl != null) {
                            // A failure to obtain the OpenID page leaves the stored auth method unchanged
                            runCatching {
                                val url = adAuthenticator.getOpenidAuthPageUrl(connectingUrl)
                                userStateManager.setCtsOpenidAuthUrl(url)
                                userStateManager.setCtsAuthMethod("openid")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                userStateManager.setCtsAuthState(CtsAuthState.LOGIN_BY_HOST)
                Timber.e(e)
            }
        }

        // If error_data cannot be parsed as UserConfirmErrorData, the result is null and no huid
        // is saved.
        val confirmErrorData = try {
            envelopeParser.fromJson(
                envelopeParser.toJsonTree(errorBody).asJsonObject["error_data"],
                UserConfirmErrorData::class.java,
            )
        } catch (ignored: Exception) {
            null
        }
        confirmErrorData?.let { userStateManager.saveUserHuid(it.huid) }

        // The reason is checked again here with nothing returned early, so the huid save above
        // applies to every reason that reaches this point.
        when (apiError?.reason) {
            "user_is_logged_in_cts" -> {
                userStateManager.setConfirmationCount(0)
                userStateManager.saveSmsCode(confirmationCode)
            }

            "need_ects_login" -> {
                userStateManager.setUserAuthStatus(UserAuthStatus.CONFIRMED)
                userStateManager.setCtsAuthType(CtsAuthType.NEED_ECTS_LOGIN)
                userStateManager.setCtsStatus(CtsStatus.CONNECTING)
                userStateManager.setConfirmationCount(0)
                userStateManager.saveSmsCode(confirmationCode)
            }

            "confirmation_limit_exceeded" -> {
                // This pins the counter at the limit so later reads treat the user as exhausted.
                userStateManager.setConfirmationCount(CONFIRMATION_LIMIT)
            }

            "wrong_confirmation_code" -> {
                // The counter is written and then read back from the provider. For example, a
                // stored 2 becomes 3, and since 3 >= 3 the returned error reports
                // confirmation_limit_exceeded. A stored 0 becomes 1, and the reason stays
                // wrong_confirmation_code.
                userStateManager.setConfirmationCount(userStateProvider.getConfirmationCount() + 1)
                if (userStateProvider.getConfirmationCount() >= CONFIRMATION_LIMIT) {
                    apiError = apiError?.copy(reason = "confirmation_limit_exceeded")
                }
            }
        }
        return retrofitErrorHelper.getApiErrorException(error, apiError)
    }

    /**
     * Stores the token and profile data, resets the counter and marks the user confirmed, then
     * sets the CTS state.
     */
    private fun onConfirmSuccess(
        confirmResponse: UserConfirmResponseV3.Result,
        logoutCts: Boolean,
        confirmCode: String,
    ) {
        tokensStore.saveRtsToken(confirmResponse.authToken)
        userStateManager.setUserProfileIsActive(confirmResponse.isActive)
        userStateManager.saveUserHuid(confirmResponse.userHuid)
        userStateManager.setConfirmationCount(0)
        userStateManager.saveSmsCode(confirmCode)
        userStateManager.setUserAuthStatus(UserAuthStatus.CONFIRMED)
        // Requesting a CTS logout always disconnects. Otherwise the user is offered CTS only when
        // no CTS auth type is stored yet, and an existing type is kept.
        if (logoutCts) {
            userStateManager.setCtsStatus(CtsStatus.DISCONNECTED)
            userStateManager.setCtsAuthType(CtsAuthType.NONE)
        } else if (userStateProvider.getCtsAuthType() == CtsAuthType.NONE) {
            userStateManager.setCtsStatus(CtsStatus.OFFER)
            userStateManager.setCtsAuthType(CtsAuthType.OFFER)
        }
    }

    /**
     * The phone, SMS code and UDID are read once. The same code is later saved or passed to the
     * error handler.
     */
    suspend fun confirm(logoutCts: Boolean) {
        val userConfirmRequest = UserConfirmRequest(
            userStateProvider.getUserPhone(),
            userStateProvider.getSmsCode(),
            userStateProvider.getUserUdid(),
            logoutCts,
        )
        try {
            val registrationId = userStateProvider.getRtsRegistrationId()
            // The V3 call and the V1 call both produce UserConfirmResponseV3.Result, so
            // onConfirmSuccess handles a single shape.
            val confirmResponse = performApiCallWithFallbackToOldVersion(
                {
                    authApiProvider.provideAuthApi(userStateProvider.getRtsUrl(), ApiVersion.V3)
                        .confirmV3(registrationId, userConfirmRequest).result
                },
                {
                    // The V1 response is mapped field by field into the V3 result type.
                    authApiProvider.provideAuthApi(userStateProvider.getRtsUrl(), ApiVersion.V1).confirm(
                        userConfirmRequest,
                    ).run {
                        UserConfirmResponseV3.Result(
                            authToken = this.authToken,
                            expiresAt = this.expiresAt,
                            userHuid = this.userHuid,
                            isActive = this.isActive,
                        )
                    }
                },
            )
            onConfirmSuccess(confirmResponse, logoutCts, userConfirmRequest.confirmationCode)
        } catch (error: Exception) {
            // onConfirmSuccess runs inside the try, so exceptions thrown while saving state also
            // pass through handleConfirmError.
            throw handleConfirmError(error, userConfirmRequest.confirmationCode)
        }
    }

    companion object {

        /**
         * This is the number of wrong codes after which the wrong-code reason is reported as
         * confirmation_limit_exceeded.
         */
        const val CONFIRMATION_LIMIT = 3
    }
}
