/*
 * Forwards each list to the wrapped collector only when it is non-empty, so empty emissions are
 * silently dropped.
 */
package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.flow.FlowCollector

class EventMetaNonEmptyCollector(
  private val collector: FlowCollector<List<String>>
) : FlowCollector<List<String>> {

  override suspend fun emit(value: List<String>) {
    if (value.isNotEmpty()) collector.emit(value)
  }

}
