/*
 * Suspends while it hands a pinned message to the chat view model's updatePinMessage.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.chat.PinMessageVo

class PinMessageUpdater(
  private val model: ChatViewModel
) {

  suspend operator fun invoke(pin: PinMessageVo) {
    model.updatePinMessage(pin)
  }

}
