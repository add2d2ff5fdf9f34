/*
 * Builds a coroutine body that swaps the entries at the two positions in a copy of the selected
 * page's list, then pushes the copy back through updateItems.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

// Swaps two chats of the selected page when both of them are pinned.
fun swapPinnedChats(viewModel: ChatsComponentViewModel, fromPosition: Int, toPosition: Int): suspend CoroutineScope.() -> Unit = {
  val selectedPage = viewModel.currentState.selectedPage
  if (selectedPage != null) {
    val chats = selectedPage.chats.toMutableList()
    val fromItem = chats[fromPosition] as? ChatListVO.ChatItem
    val toItem = chats[toPosition] as? ChatListVO.ChatItem
    // The swap happens only when both entries are chat items and both are pinned; otherwise the
    // page stays unchanged.
    if (fromItem != null && toItem != null && fromItem.baseMeta.isPinned && toItem.baseMeta.isPinned) {
      chats[fromPosition] = toItem
      chats[toPosition] = fromItem
      viewModel.updateItems(selectedPage.pageType, chats, false)
    }
  }
}
