/*
 * Reacts to chats component effects by emitting a send intent to the share fragment. The intent
 * carries the chats that were selected when the selection was confirmed.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect
import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.ui.screens.share.ShareIntent

class ChatSelectionObserver(
  private val fragment: ShareFragment
) : (ChatsComponentEffect) -> Unit {

  override fun invoke(effect: ChatsComponentEffect) {
    // Every other effect type is ignored.
    if (effect is ChatsComponentEffect.OnSelectionConfirmed) {
      fragment.emitIntent(ShareIntent.OnSendClick(effect.selectedChats))
    }
  }
}
