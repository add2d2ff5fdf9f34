/*
 * Lists the objects the location picker feature takes from its host component: the lifecycle
 * handler, message sending, markdown and mention helpers, the chats DAO and the location provider.
 * LocationPickerComponent names this interface as a Dagger dependency, so each method here becomes
 * a provision that the feature graph can inject.
 */
package ru.fenmevio.express.ui.screens.location_picker

import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.utils.location.LocationProvider

interface FeatureLocationPickerDeps : FeatureComponentDeps {
    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun sendMessageInteractor(): SendMessageInteractor

    fun markdownInteractor(): MarkdownInteractor

    fun chatMentionsInteractor(): ChatMentionsInteractor

    fun mentionMapper(): MentionMapper

    fun chatsDao(): ChatsDao

    fun locationProvider(): LocationProvider
}
