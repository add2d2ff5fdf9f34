/*
 * Wraps a downstream collector and passes on only non-empty lists; an empty list is dropped
 * without reaching the wrapped collector.
 */
package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.flow.FlowCollector

class EventMetaNonEmptyCollectorCopy(
  private val collector: FlowCollector<List<String>>
) : FlowCollector<List<String>> {

  override suspend fun emit(value: List<String>) {
    if (value.isNotEmpty()) collector.emit(value)
  }

}
