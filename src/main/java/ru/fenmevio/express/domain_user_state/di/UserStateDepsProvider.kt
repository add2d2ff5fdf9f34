/*
 * Lists what the user-state component exposes to other modules: the state reader and manager,
 * token provider, auth router and token store, all scoped to that component.
 */
package ru.fenmevio.express.domain_user_state.di

import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore

interface UserStateDepsProvider {
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
    fun userAuthRouter(): UserAuthRouter
    fun tokensStore(): TokensStore
    fun userStateManager(): UserStateManager
}
