/*
 * Builds, for a single LocationPickerActivity, the Dagger bindings for its screen: an
 * activity-scoped LocationPickerViewModel and a PermissionsHelper. The view model takes the chat
 * id from the activity's launching intent, starts from a state that holds only that id, and gets
 * its data, location, markdown, mention and sending dependencies from the graph.
 */
package ru.fenmevio.express.ui.screens.location_picker

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.utils.location.LocationProvider

@Module
class LocationPickerModule(private val activity: LocationPickerActivity) {

    @ActivityScope
    @Provides
    internal fun locationPickerViewModel(
            chatsDao: ChatsDao,
            locationProvider: LocationProvider,
            markdownInteractor: MarkdownInteractor,
            chatMentionsInteractor: ChatMentionsInteractor,
            mentionMapper: MentionMapper,
            sendMessageInteractor: SendMessageInteractor
    ): LocationPickerViewModel {
        // Throws IllegalArgumentException with this message when the activity has no intent or no
        // "chat_id" extra, so the screen cannot start without a chat.
        val chatId = requireNotNull(activity.intent?.getStringExtra("chat_id")) {
            "chatId for LocationPickerActivity is null"
        }

        // The lambda builds the view model with a LocationPickerState in which only chatId is set,
        // so every other field starts at its default.
        return activity.createViewModel { LocationPickerViewModel(
                LocationPickerState(chatId),
                chatsDao,
                locationProvider,
                markdownInteractor,
                chatMentionsInteractor,
                mentionMapper,
                sendMessageInteractor
        ) }
    }

    @ActivityScope
    @Provides
    fun permissionsHelper(): PermissionsHelper {
        return PermissionsHelper(activity)
    }
}
