/*
 * Dagger module that supplies the mentions view model, one per fragment scope. It builds the view
 * model through the fragment's createViewModel helper from the injected ChatMentionsInteractor.
 */
package ru.fenmevio.express.ui.components.mentions

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor

@Module
class MentionsModule(private val fragment: MentionsComponentFragment) {

    @FragmentScope
    @Provides
    fun mentionsComponentViewModel(chatMentionsInteractor: ChatMentionsInteractor): MentionsComponentViewModel =
            fragment.createViewModel {
                MentionsComponentViewModel(
                        chatMentionsInteractor = chatMentionsInteractor)
            }

}
