/*
 * Declares what the create-conference feature needs from its host component, extending
 * FeatureComponentDeps with one accessor per service: an event sender, profile lookup, conference
 * creation, deep-link joining, and user state through both a manager and a provider. A component
 * that satisfies these deps must supply all six.
 */
package ru.fenmevio.express.ui.screens.create_conf

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

interface FeatureCreateConfereceDeps : FeatureComponentDeps {
    fun phoenixEventSender(): PhoenixEventSender
    fun profilesInteractor(): ProfilesInteractor
    fun createConferenceInteractor(): CreateConferenceInteractor
    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor
    fun userStateManager(): UserStateManager
    fun userStateProvider(): UserStateProvider
}
