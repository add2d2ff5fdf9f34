/*
 * Rx Action that, when run, posts a default Updated data MessageEvent for the captured chat and
 * sync ids on the interactor's message event bus.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor

class ReloadEventAction(val reloadEventInteractor: ReloadEventInteractor, val chatId: String, val syncId: String) : Action {
  override fun run() {
    this.reloadEventInteractor.messageEventBus.postEvent(
      MessageEvent.Updated.Data.Default(
        this.chatId,
        this.syncId
      )
    )
  }
}
