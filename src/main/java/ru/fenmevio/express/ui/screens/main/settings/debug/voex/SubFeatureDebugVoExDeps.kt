/*
 * Lists what the VoEx debug component takes from its parent component: the VoEx logger, the chat
 * lookup interactor and the log-sharing interactor. All three are passed on to the presenter.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExLogger

interface SubFeatureDebugVoExDeps : FeatureComponentDeps {

    fun voExLogger(): VoExLogger

    fun getChatVoInteractor(): GetChatVoInteractor

    fun shareLogInteractor(): ShareLogInteractor

}
