/*
 * Function object that forwards each searching flag, true or false, to the fragment's
 * emitSearchingState.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment

class SearchingStateReference(
    private val receiver: CreateChatFragment
) : (Boolean) -> Unit {

    override fun invoke(isSearching: Boolean) {
        receiver.emitSearchingState(isSearching)
    }
}
