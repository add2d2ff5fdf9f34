/*
 * Dagger module that gives the child-fragment scope a create-chat view model whose initial state
 * holds the stage read from the fragment's arguments.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel

@Module
class CreateChatModule(private val fragment: CreateChatFragment) {

    @Provides
    @ChildFragmentScope
    fun viewModel(): CreateChatViewModel {
        // No arguments bundle, or no stage under this key, throws IllegalStateException instead of
        // building a view model without a stage.
        val stage = fragment.arguments?.getParcelable<CreateChatStage>("extra_stage")
            ?: throw IllegalStateException("Stage for CreateChatFragment not found")

        return fragment.createViewModel(CreateChatViewModel::class.java) {
            CreateChatViewModel(
                CreateChatState(stage = stage)
            )
        }
    }
}
