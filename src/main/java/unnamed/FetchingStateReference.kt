/*
 * Function-typed callback that forwards each fetching flag to the create chat fragment's
 * emitFetchingState.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment

class FetchingStateReference(val createChatFragment: CreateChatFragment) : (Boolean) -> Unit{
  override fun invoke(isFetching: Boolean) {
    createChatFragment.emitFetchingState(isFetching)
  }
}
