/*
 * A flow that collects its upstream through EventMetaNonEmptyCollectorCopy, so empty lists are
 * filtered out before reaching the downstream collector. Upstream work starts only on collect.
 */
package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventMetaNonEmptyFlowCopy(
  private val upstream: Flow<List<String>>
) : Flow<List<String>> {

  override suspend fun collect(collector: FlowCollector<List<String>>) {
    upstream.collect(EventMetaNonEmptyCollectorCopy(collector))
  }

}
