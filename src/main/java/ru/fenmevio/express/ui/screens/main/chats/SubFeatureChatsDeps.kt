/*
 * Declares what the chats sub-feature needs from its host component: the connection interactor and
 * user state provider that ChatsViewModel takes.
 */
package ru.fenmevio.express.ui.screens.main.chats

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface SubFeatureChatsDeps : FeatureComponentDeps {
    fun connectionInteractor(): ConnectionInteractor
    fun userStateProvider(): UserStateProvider
}
