/*
 * Immutable record of one event: its sync id, ownership flag, insertion time and integer type.
 */
package ru.fenmevio.express.domain.interactors.message

data class ReportingEvent(val syncId: String,
                          val isMy: Boolean,
                          val insertedAt: Long,
                          val type: Int
)
