/*
 * Connects the app to a CTS server, either from a host the user typed or from a host suggested for
 * an email, and records the outcome in UserStateManager. Both connect paths format the URL, ask
 * CtsRegisterMethodInteractor for the server's register method, fetch an OpenID page URL when that
 * method is "openid", save any admin info and advance the CTS status. The suggested-host path may
 * go on to registerEmail, which stores the registration id and moves the status to TOKEN_CONFIRM.
 * Both connect methods report failures as ConnectResult values instead of throwing.
 */
package ru.fenmevio.express.domain_user_auth

import java.net.UnknownHostException

import retrofit2.HttpException

import ru.fenmevio.express.core_base.extensions.appendUrlSeparator
import ru.fenmevio.express.core_base.extensions.formatUrl
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsStatus

import timber.log.Timber

class CtsConnectInteractor(
    private val localeProvider: LocaleProvider,
    private val userStateManager: UserStateManager,
    private val adAuthenticator: AdAuthenticator,
    private val ctsRegisterMethodInteractor: CtsRegisterMethodInteractor,
    private val adminInfoManager: AdminInfoManager
) {
    /**
     * Throws IllegalStateException carrying the server status unless it is "ok". On "ok" with a
     * null result, the id and email are not saved, but login, API version and TOKEN_CONFIRM are
     * still set.
     */
    suspend fun registerEmail(ctsUrl: String, email: String, domain: String) {
        val registerResponse = adAuthenticator.requestRegisterEmail(ctsUrl, email, domain, localeProvider.language)
        val response = registerResponse.response
        if (response.status == "ok")
            response.result?.let {
                userStateManager.saveEmailRegistrationId(it.registrationId)
                userStateManager.setCtsEmail(it.email)
            }
        else
            throw IllegalStateException(response.status)
        // The login is the email as passed in, not the email the server returned.
        userStateManager.setCtsLogin(email)
        userStateManager.setCtsEmailAuthApiVersion(registerResponse.apiVersion)
        userStateManager.setCtsStatus(CtsStatus.TOKEN_CONFIRM)
    }

    suspend fun connect(ctsHost: String): ConnectResult {
        return try {
            // Only this path appends the URL separator; connectBySuggestedHost uses formatUrl
            // alone.
            val formattedUrl = ctsHost.formatUrl().appendUrlSeparator()
            val ctsConfigInfo = ctsRegisterMethodInteractor.getRegisterMethod(formattedUrl)
            if (ctsConfigInfo.registerMethod == "openid") {
                val url = adAuthenticator.getOpenidAuthPageUrl(formattedUrl)
                userStateManager.setCtsOpenidAuthUrl(url)
            }
            ctsConfigInfo.adminInfo?.let { adminInfoManager.saveAdminInfo(it) }
            // The connecting URL, method and AUTH status are written only after the network calls
            // succeed. A later failure leaves them unchanged, though an OpenID URL may already be
            // stored.
            userStateManager.setConnectingCtsUrl(formattedUrl)
            userStateManager.setCtsAuthMethod(ctsConfigInfo.registerMethod)
            userStateManager.setCtsStatus(CtsStatus.AUTH)
            ConnectResult.Success
        } catch (ex: Exception) {
            // Any exception becomes ConnectResult.Error, including one thrown by the state writes.
            Timber.e(ex, "Exception")
            ConnectResult.Error(ex)
        }
    }

    suspend fun connectBySuggestedHost(email: String, suggestedHost: String): ConnectResult {
        return try {
            val formattedUrl = suggestedHost.formatUrl()
            // Only the first suggestion is used; an empty list takes the manual-entry branch
            // below.
            val connectToHost = adAuthenticator.requestSuggestCredentials(formattedUrl, email).result.suggests.firstOrNull()
            if (connectToHost != null) {
                val ctsUrl = connectToHost.ctsHost.formatUrl()
                val ctsConfigInfo = ctsRegisterMethodInteractor.getRegisterMethod(ctsUrl)
                val registerMethod = ctsConfigInfo.registerMethod
                when (registerMethod) {
                    "openid" -> {
                        val url = adAuthenticator.getOpenidAuthPageUrl(ctsUrl)
                        userStateManager.setCtsOpenidAuthUrl(url)
                        userStateManager.setCtsStatus(CtsStatus.AUTH)
                    }
                    "email" -> {
                        // registerEmail sets TOKEN_CONFIRM itself. If it throws, the exception
                        // reaches the catch below, and a 404 there also leads to manual entry.
                        registerEmail(ctsUrl, email, connectToHost.domain)
                    }
                    else -> {
                        userStateManager.setCtsLogin(connectToHost.login)
                        userStateManager.setCtsStatus(CtsStatus.AUTH)
                    }
                }
                userStateManager.setCtsAuthMethod(registerMethod)
                // LOGIN_BY_EMAIL is set on every branch, including the email branch that ends in
                // TOKEN_CONFIRM.
                userStateManager.setCtsAuthState(CtsAuthState.LOGIN_BY_EMAIL)
                userStateManager.setConnectingCtsUrl(ctsUrl)
                userStateManager.setDomain(connectToHost.domain)
                ctsConfigInfo.adminInfo?.let { adminInfoManager.saveAdminInfo(it) }
                ConnectResult.Success
            } else {
                userStateManager.setCtsAuthState(CtsAuthState.LOGIN_BY_HOST)
                userStateManager.setCtsStatus(CtsStatus.CONNECTING)
                ConnectResult.ShouldConnectManual
            }
        } catch (ex: Exception) {
            // An unreachable or unknown suggested host falls back to manual host entry
            when {
                // Only an unknown host or HTTP 404 falls back. For example, HTTP 500 returns Error
                // and leaves the state as it was.
                ex is UnknownHostException || (ex is HttpException && ex.code() == 404) -> {
                    userStateManager.setCtsAuthState(CtsAuthState.LOGIN_BY_HOST)
                    userStateManager.setCtsStatus(CtsStatus.CONNECTING)
                    ConnectResult.ShouldConnectManual
                }
                else -> {
                    ConnectResult.Error(ex)
                }
            }
        }
    }
}
