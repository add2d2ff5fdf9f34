/*
 * Logs the user out of CTS and turns each outcome into a LogoutResult. logout picks one of three
 * paths: an AD-integration API call when a CTS token and a non-blank CTS URL are stored, a
 * ConfirmInteractor request for most other auth types, or a purely local reset of CTS state. On
 * failure, errors are decoded from the server's error envelope by their reason string. needApprove
 * decides whether a not-approved logout wipes user data or keeps the user in a pending state.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.R
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.exceptions.ApiErrorException
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain_user_auth.model.AdLogoutErrorData
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Holds no state of its own; every decision reads current values from userStateProvider and
 * userTokenProvider at call time.
 */
class CtsLogoutInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val userTokenProvider: UserTokenProvider,
    private val authApiProvider: AuthApiProvider,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    private val envelopeParser: EnvelopeParser,
    private val confirmInteractor: ConfirmInteractor,
    private val clearUserInteractor: ClearUserInteractor
) {

    /**
     * Calls the AD-integration logout with the stored CTS token at the stored CTS URL, and clears
     * all user data on success. A host-lookup failure becomes a network error; any other failure
     * is decoded from the HTTP error body.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun logoutViaAdIntegration(needApprove: Boolean): LogoutResult {
        try {
            val authApi = authApiProvider.provideAdIntegrationApi(userStateProvider.getCtsUrl(), ApiVersion.V2)
            val cts = userTokenProvider.getCts()
            authApi.logout(cts)
            clearUserInteractor.clearAll().await()
            return LogoutResult.ClearUser
        } catch (e: Exception) {
            Timber.e(e, "CTS logoutViaAdIntegration error")

            // Checked before reading the error body, because a host that cannot be resolved
            // produced no server response to parse.
            if (e is UnknownHostException) {
                return LogoutResult.Error(e, null, R.string.network_error)
            }

            val errorBody = retrofitErrorHelper.getErrorBody(e).awaitFirst()
            val apiError = envelopeParser.fromJson(errorBody, ApiError::class.java)

            // A null apiError or a null reason falls to the else branch and is reported as a
            // generic server error.
            when (apiError?.reason) {
                "unauthorized" -> {
                    clearUserInteractor.clearAll().await()
                    return LogoutResult.ClearUser
                }

                "logout_not_approved",
                "blocked_by_ad" -> {
                    // With needApprove the user is not wiped: CTS status and auth type become
                    // CONNECTING and LOGOUT and only clearAfterCtsLogout runs. Without it, the
                    // user is cleared just as for unauthorized.
                    if (needApprove) {
                        // Reading admin info is best-effort: a parse failure is only logged and
                        // the not-approved path carries on.
                        try {
                            val errorJsonObject = envelopeParser.toJsonTree(errorBody).asJsonObject
                            val data = envelopeParser.fromJson(errorJsonObject["error_data"], AdLogoutErrorData::class.java)
                            userStateManager.saveCtsAdminInfo(envelopeParser.toJson(data?.adminInfo))
                        } catch (e: Exception) {
                            Timber.e(e, "Admin info not parsed")
                        }

                        userStateManager.setCtsStatus(CtsStatus.CONNECTING)
                        userStateManager.setCtsAuthType(CtsAuthType.LOGOUT)
                        clearUserInteractor.clearAfterCtsLogout()
                        return LogoutResult.NotApproved
                    } else {
                        clearUserInteractor.clearAll().await()
                        return LogoutResult.ClearUser
                    }
                }

                else -> return LogoutResult.Error(e, null, R.string.server_error_try_later)
            }
        }
    }

    /**
     * Logs out via confirmInteractor.confirm(true) and maps an ApiErrorException's reason to a
     * LogoutResult, each known reason having its own message resource.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun logoutViaConfirm(needApprove: Boolean): LogoutResult {
        // Captured before confirm is called, so the LOGOUT_ON_REG check below uses the value from
        // before the call.
        val authType = userStateProvider.getCtsAuthType()
        try {
            confirmInteractor.confirm(true)
            return LogoutResult.Ok
        } catch (e: Exception) {
            Timber.e(e, "CTS logoutViaConfirm error")

            when (e) {
                is ApiErrorException -> {
                    // An ApiErrorException with no apiError is treated as a generic server error.
                    val apiError = e.apiError ?: return LogoutResult.Error(e, null, R.string.server_error_try_later)
                    when (apiError.reason) {
                        "confirmation_limit_exceeded" -> {
                            // Clears all user data and still returns an Error carrying the
                            // limit-exceeded message.
                            clearUserInteractor.clearAll().await()
                            return LogoutResult.Error(e, apiError.reason, R.string.confirmation_error_limit_exceeded)
                        }

                        "logout_not_approved" -> {
                            if (needApprove) {
                                // In LOGOUT_ON_REG a not-approved logout is reported as an Error
                                // rather than as NotApproved.
                                if (authType == CtsAuthType.LOGOUT_ON_REG) {
                                    return LogoutResult.Error(
                                        e,
                                        apiError.reason,
                                        R.string.login_cts_error_logout_not_approved
                                    )
                                } else {
                                    return LogoutResult.NotApproved
                                }
                            } else {
                                clearUserInteractor.clearAll().await()
                                return LogoutResult.ClearUser
                            }
                        }

                        "user_already_confirmed" -> {
                            // Already confirmed counts as success: only the CTS status is set to
                            // DISCONNECTED, and user data is not cleared.
                            userStateManager.setCtsStatus(CtsStatus.DISCONNECTED)
                            return LogoutResult.Ok
                        }

                        "wrong_confirmation_code" ->
                            return LogoutResult.Error(e, apiError.reason, R.string.cts_logout_error_invalid_confirm_code)

                        "activation_not_found" ->
                            return LogoutResult.Error(e, apiError.reason, R.string.cts_logout_error_activation_not_found)

                        "encryption_keys_not_specified" ->
                            return LogoutResult.Error(e, apiError.reason, R.string.cts_logout_error_keys_not_specified)

                        "error_logout_from_cts" ->
                            return LogoutResult.Error(e, apiError.reason, R.string.cts_logout_error_logout_from_cts)

                        else -> return LogoutResult.Error(e, apiError.reason, R.string.cts_logout_error)
                    }
                }

                else -> return LogoutResult.Error(IllegalStateException(), null, R.string.server_error_try_later)
            }
        }
    }

    /**
     * needApprove defaults to true, which keeps the user when the server reports the logout as not
     * approved.
     */
    suspend fun logout(needApprove: Boolean = true): LogoutResult {
        return if (userTokenProvider.isCtsExists() && !userStateProvider.getCtsUrl().isBlank()) {
            logoutViaAdIntegration(needApprove)
        } else {
            // NONE, OFFER and SETTINGS skip the server and only reset local state. For example,
            // SETTINGS ends as DISCONNECTED, NONE and LOGIN_BY_EMAIL with the result Ok.
            if (userStateProvider.getCtsAuthType() != CtsAuthType.NONE
                && userStateProvider.getCtsAuthType() != CtsAuthType.OFFER
                && userStateProvider.getCtsAuthType() != CtsAuthType.SETTINGS) {
                logoutViaConfirm(needApprove)
            } else {
                userStateManager.setCtsStatus(CtsStatus.DISCONNECTED)
                userStateManager.setCtsAuthType(CtsAuthType.NONE)
                userStateManager.setCtsAuthState(CtsAuthState.LOGIN_BY_EMAIL)
                LogoutResult.Ok
            }
        }
    }
}
