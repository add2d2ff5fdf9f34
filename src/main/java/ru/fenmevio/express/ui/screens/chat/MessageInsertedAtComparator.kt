/*
 * Orders message states by ascending insertedAt, and equal values compare as equal.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessageInsertedAtComparator : Comparator<MessageState> {

  override fun compare(o1: MessageState, o2: MessageState): Int {
    return compareValues(o1.insertedAt, o2.insertedAt)
  }
}
