/*
 * Builds authorization header values from the stored CTS and RTS tokens, choosing the server
 * either explicitly or from the provider's current connection type.
 */
package ru.fenmevio.express.domain_user_state

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.domain_user_state.domain.TokensStore

class UserTokenProvider(
    private val userStateProvider: UserStateProvider,
    private val tokensStore: TokensStore
) {

    /**
     * Only RTS selects the RTS token; any other type falls through to CTS.
     */
    fun getByConnType(serverType: ServerType, withBearer: Boolean = true) =
        if (serverType === ServerType.RTS) getRts(withBearer)
        else getCts(withBearer)

    fun getByCurrentConnType(withBearer: Boolean = true) =
        getByConnType(userStateProvider.getMyConnType(), withBearer)

    /**
     * With withBearer true the token is prefixed by BEARER_PREFIX, so a token abc gives "Bearer
     * abc".
     */
    fun getCts(withBearer: Boolean = true): String = "" +
            (if (withBearer) BEARER_PREFIX else "") +
            tokensStore.getCtsToken()

    fun getRts(withBearer: Boolean = true): String = "" +
            (if (withBearer) BEARER_PREFIX else "") +
            tokensStore.getRtsToken()

    fun isCtsExists() = tokensStore.getCtsToken() != null
    fun isRtsExists() = tokensStore.getRtsToken() != null

    companion object {
        const val BEARER_PREFIX = "Bearer "
    }
}
