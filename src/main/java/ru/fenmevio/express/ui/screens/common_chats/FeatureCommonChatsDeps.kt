/*
 * Services the common chats feature needs from its host. The host's deps are cast to this type in
 * injectDependencies, and Dagger reads chatStarter and getChatVoInteractor from it.
 */
package ru.fenmevio.express.ui.screens.common_chats

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor

interface FeatureCommonChatsDeps : FeatureComponentDeps {

    fun activityLifecycleHandler() : ActivityLifecycleHandler

    fun chatStarter(): ChatStarter

    fun getChatVoInteractor(): GetChatVoInteractor

}
