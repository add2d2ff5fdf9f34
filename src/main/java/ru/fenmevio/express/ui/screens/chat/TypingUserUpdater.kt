/*
 * Passes the event's anyTypingUserName to the view model's setTypingStatus and suspends until that
 * call returns.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.repository.TypingChangedEvent

class TypingUserUpdater(
  private val model: ChatViewModel,
) {

  suspend operator fun invoke(typingChangedEvent: TypingChangedEvent) {
    model.setTypingStatus(typingChangedEvent.anyTypingUserName)
  }
}
