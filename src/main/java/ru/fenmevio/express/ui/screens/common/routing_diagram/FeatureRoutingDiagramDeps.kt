/*
 * Declares what a parent dependency host must expose for the routing diagram screen.
 * RoutingDiagramFragment finds it through ComponentDepsCaster and passes it to
 * RoutingDiagramFragmentComponent, whose module builds the view model from the first four
 * providers.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureRoutingDiagramDeps : FeatureComponentDeps {
    fun userStateProvider(): UserStateProvider
    fun getChatInteractor(): GetChatInteractor
    fun apiProvider(): ApiProvider
    fun profilesInteractor(): ProfilesInteractor

    /**
     * The fragment module shown here does not request this handler, so it is only reachable by
     * code outside this module.
     */
    fun activityLifecycleHandler(): ActivityLifecycleHandler
}
