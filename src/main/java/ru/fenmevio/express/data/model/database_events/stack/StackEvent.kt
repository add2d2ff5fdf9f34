/*
 * Pairs a numeric event type code with the affected stack id.
 */
package ru.fenmevio.express.data.model.database_events.stack

data class StackEvent(
    val eventType: Int,
    val stackId: Long
)
