/*
 * Dagger module tied to one fragment that supplies the notes chat info view model, built from the
 * chat interactors and locale provider Dagger injects as parameters.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor

@Module
class NotesChatInfoModule(val fragment: NotesChatInfoFragment) {

    /**
     * FragmentScope makes the component hand out one shared instance within that scope instead of
     * a new one per request.
     */
    @FragmentScope
    @Provides
    internal fun provideNotesChatInfoViewModel(
        createChatInteractor: CreateChatInteractor,
        localeProvider: LocaleProvider,
        getEventsInteractor: GetEventsInteractor,
        deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor
    ): NotesChatInfoViewModel = fragment.createViewModel {
        // Arguments go in the view model's declared constructor order; construction is deferred to
        // createViewModel through this lambda.
        NotesChatInfoViewModel(
            createChatInteractor,
            localeProvider,
            getEventsInteractor,
            deleteAndLeaveChatInteractor
        )
    }
}
