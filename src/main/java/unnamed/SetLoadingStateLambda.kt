/*
 * Reducer that puts the chat description screen into the loading state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionState
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.description.LoadingState

/**
 * Лямбда изменения состояния загрузки в [ChatDescriptionState]
 */
class SetLoadingStateLambda(
    private val viewModel: ChatDescriptionViewModel,
) :
    (ChatDescriptionState) -> ChatDescriptionState {

    /**
     * The state argument is not used. The copy is taken from viewModel.currentState at call time,
     * with only loadingState changed to Loading.
     */
    override fun invoke(state: ChatDescriptionState): ChatDescriptionState =
        viewModel.currentState.copy(loadingState = LoadingState.Loading)
}
