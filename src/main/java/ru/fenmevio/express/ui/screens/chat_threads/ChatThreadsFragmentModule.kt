/*
 * Supplies ChatThreadsViewModel for one fragment scope. The view model is built from the
 * fragment's arguments, with ThreadsSynchronizer coming from the component's dependencies.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_navigation.model.ChatThreadsData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer

@Module
internal class ChatThreadsFragmentModule(
    private val fragment: ChatThreadsFragment,
) {

    @Provides
    @FragmentScope
    internal fun provideChatThreadsViewModel(
        threadsSynchronizer: ThreadsSynchronizer,
    ): ChatThreadsViewModel {

        // If the arguments are missing or hold no ChatThreadsData under EXTRA_DATA, the let body
        // is skipped and error throws IllegalStateException.
        fragment.arguments?.getParcelable<ChatThreadsData>(ChatThreadsFragment.EXTRA_DATA)?.let {
            // The lambda creates the view model from the synchronizer and a state seeded with the
            // argument's chatId. In that state isSearching keeps its default of false.
            return fragment.createViewModel(ChatThreadsViewModel::class.java) {
                ChatThreadsViewModel(
                    threadsSynchronizer,
                    ChatThreadsState(
                        it.chatId
                    )
                )
            }
        }

        error("chatId for ChatThreadsFragment not found")
    }
}
