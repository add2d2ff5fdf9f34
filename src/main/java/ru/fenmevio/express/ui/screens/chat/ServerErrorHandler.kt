/*
 * Flow error handler that ignores both the collector and the throwable. It always sends the server
 * error toast effect through the view model.
 */
package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.flow.FlowCollector

class ServerErrorHandler(private val model: ChatViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
    model.sendEffect(ServerErrorToastProvider)
  }

}
