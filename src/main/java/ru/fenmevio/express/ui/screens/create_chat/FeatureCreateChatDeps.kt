/*
 * The contract a ComponentDepsHost's deps must satisfy to build the create-chat component; it adds
 * ChatStarter, ActivityLifecycleHandler and CreateChatInteractor to FeatureComponentDeps.
 */
package ru.fenmevio.express.ui.screens.create_chat

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor

interface FeatureCreateChatDeps : FeatureComponentDeps {
    fun chatStarter(): ChatStarter
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun createChatInteractor(): CreateChatInteractor
}
