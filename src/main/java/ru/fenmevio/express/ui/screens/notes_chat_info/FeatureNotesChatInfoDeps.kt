/*
 * Lists what the notes-chat-info component takes from its parent: the chat events, chat creation
 * and delete-and-leave interactors, plus user state, locale, activity lifecycle handling and
 * shared media. The parent component must implement this interface, and Dagger exposes these
 * provision methods to the child's bindings.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureNotesChatInfoDeps: FeatureComponentDeps {

    fun getEventsInteractor(): GetEventsInteractor

    fun createChatInteractor(): CreateChatInteractor

    fun deleteAndLeaveChatInteractor(): DeleteAndLeaveChatInteractor

    fun userStateProvider(): UserStateProvider

    fun localeProvider(): LocaleProvider

    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun sharedMediaInteractor(): SharedMediaInteractor
}
