/*
 * Pairs a push-service type with its token, which may be null.
 */
package ru.fenmevio.express.services.push

import ru.fenmevio.express.domain_user_state.model.PushServiceType

data class TokenResponse(
    val type: PushServiceType,
    val token: String?,
)
