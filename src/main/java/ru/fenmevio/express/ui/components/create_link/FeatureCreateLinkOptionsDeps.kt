/*
 * Dependency contract a host must implement for the create-link feature, extending
 * FeatureComponentDeps with four providers: active rooms data, a deep-link join interactor, the
 * user state provider and the feature toggle manager.
 */
package ru.fenmevio.express.ui.components.create_link

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureCreateLinkOptionsDeps : FeatureComponentDeps {
    fun activeRoomsData(): ActiveRoomsData

    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor

    fun userStateProvider(): UserStateProvider

    fun featureToggleManager(): FeatureToggleManager
}
