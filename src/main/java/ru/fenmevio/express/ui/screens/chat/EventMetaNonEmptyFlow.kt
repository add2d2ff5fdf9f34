/*
 * A flow that collects its upstream through EventMetaNonEmptyCollector, so its collectors never
 * receive an empty list. Nothing upstream runs until collect is called.
 */
package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventMetaNonEmptyFlow(
  private val upstream: Flow<List<String>>
) : Flow<List<String>> {

  override suspend fun collect(collector: FlowCollector<List<String>>) {
    upstream.collect(EventMetaNonEmptyCollector(collector))
  }

}
