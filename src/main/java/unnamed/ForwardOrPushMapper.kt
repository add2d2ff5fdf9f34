/*
 * Rx mapping step with two modes chosen by kind. Mode 0 fetches forward event data and flat-maps
 * it into a Completable, and any other mode pushes an event through the Phoenix client it
 * receives. How the three held arguments are read depends on the mode.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class ForwardOrPushMapper(val owner: Any, val firstArg: String, val secondArg: String, val thirdArg: Any?, val kind: Int) : Function<Any, Any> {
  override fun apply(input: Any): Any = when (kind) {
    0 -> {
      val interactor = owner as ForwardMessageInteractor
      // Here the input is a String, handed to MultiActionFunction together with the interactor.
      interactor.getForwardEventData2(firstArg, secondArg, thirdArg as List<Any>).flatMapCompletable(MultiActionFunction(interactor, input as String, 3))
    }
    else -> {
      val sender = owner as PhoenixEventSender
      val chatId = firstArg
      val event = secondArg
      val type = thirdArg as String?
      (input as PhoenixClient).run {
        // Global chats go through pushGlobalEvent, which gets no chat id, and other chats get the
        // event pushed to their own id.
        if (sender.globalChatsInteractor.isGlobal(chatId)) {
          pushGlobalEvent(event, type)
        } else {
          pushChatEvent(chatId, event, type)
        }
      }
    }
  }
}
