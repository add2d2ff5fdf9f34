/*
 * Supplies Dagger with the finish-screen view model. It reads the chat type and the selected
 * members from the fragment's arguments, builds the initial state from them, and passes in the
 * creation and starter interactors.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor

@Module
class CreateChatFinishModule(
    private val fragment: CreateChatFinishFragment
) {

    /**
     * Under this scope, Dagger gives one instance per scoped component, so the arguments are read
     * once per scope.
     */
    @Provides
    @ChildFragmentScope
    fun viewModel(
        createChatInteractor: CreateChatInteractor,
        chatStarter: ChatStarter
    ): CreateChatFinishViewModel {
        // The bundle and both keys must be set before injection; if any is missing, error throws
        // IllegalStateException while the view model is being provided.
        val chatType = fragment.arguments?.getString("chat_type")
            ?: error("chatType for CreateChatFinishFragment is null")
        val members = fragment.arguments?.getParcelableArrayList<CreateChatMemberVO>("chat_members")
            ?: error("members for CreateChatFinishFragment is null")
        return fragment.createViewModel {
            CreateChatFinishViewModel(
                CreateChatFinishState(
                    chatType,
                    members
                ),
                createChatInteractor,
                chatStarter
            )
        }
    }
}
