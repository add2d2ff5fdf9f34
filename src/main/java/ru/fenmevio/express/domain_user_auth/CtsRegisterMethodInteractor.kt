/*
 * Picks one CTS registration method from those the AD authenticator reports, preferring openid,
 * then email, then ntlm, and falls back to ntlm on certain 404 responses.
 */
package ru.fenmevio.express.domain_user_auth

import retrofit2.HttpException
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.domain_user_auth.model.AdAuthError

class CtsRegisterMethodInteractor(
    private val adAuthenticator: AdAuthenticator,
    private val retrofitErrorHelper: RetrofitErrorHelper
) {

    suspend fun getRegisterMethod(ctsHost: String): RegisterMethodWithAdminInfo {
        try {
            val result = adAuthenticator.requestRegisterMethods(ctsHost)
            // An empty list, or one with neither openid nor email, yields ntlm; for example,
            // [email, openid] yields openid.
            val method = when {
                result.methods.isEmpty() -> "ntlm"
                result.methods.contains("openid") -> "openid"
                result.methods.contains("email") -> "email"
                else -> "ntlm"
            }
            return RegisterMethodWithAdminInfo(method, result.adminInfo)
        } catch (e: HttpException) {
            // Only a 404 whose body parses to an AdAuthError with at least one error becomes ntlm
            // without admin info; any other HTTP error is rethrown.
            val is404 = e.code() == 404
            if (is404) {
                val errorBody: AdAuthError? = retrofitErrorHelper.getErrorBody(e, AdAuthError::class.java)
                if (errorBody != null && errorBody.errors.size() > 0) {
                    return RegisterMethodWithAdminInfo("ntlm", null)
                }
            }
            throw e
        }
    }
}
