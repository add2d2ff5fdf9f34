/*
 * Handles a join click on a message by looking up the message by syncId and reading the link URL
 * and target group id from its attachment. It then either opens the target chat or performs the
 * join deep link.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkParser
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class JoinClickCoroutine(
  private val viewModel: ChatViewModel,
  private val joinClick: ChatIntent.Messages.OnJoinClick
) {
  suspend fun invoke() {
    viewModel.getMessagesState().getMessage(joinClick.syncId)?.let { messageVo ->
      messageVo.attachmentState?.let { attachmentState ->
        val url = attachmentState.payload?.url ?: return
        // The group id is the text after the last colon, or the whole payload if it has no colon;
        // for example "a:b:42" gives "42".
        val targetGroupId = attachmentState.payload?.payload?.substringAfterLast(":") ?: return
        var noActiveGroup = false
        // For the chat already open, the deep link is used only when that chat is not available;
        // otherwise nothing happens.
        if (targetGroupId == viewModel.getBaseMeta().chatId) {
          noActiveGroup = !viewModel.getBaseMeta().chatAvailable()
        } else {
          val targetGroup = viewModel.chatsDao.getByIdBlocking(targetGroupId)
          if (targetGroup != null && targetGroup.active && !targetGroup.left) {
            // If parsing throws, the result is null, which is not a voex_call link, so the deep
            // link is used.
            val parsedDeepLink = runCatching { JoinDeepLinkParser.parse(url) }.getOrNull()
            if (parsedDeepLink?.joinType == "voex_call") {
              viewModel.launchChat(targetGroupId)
            } else {
              noActiveGroup = true
            }
          } else {
            noActiveGroup = true
          }
        }
        //call join by deeplink if call etc. not available in this group
        if (noActiveGroup) {
          viewModel.performJoinDeepLink(url)
        }
      }
    }
  }
}
