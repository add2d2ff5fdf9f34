/*
 * One row's display strings plus raw bytes; natural order puts larger bytes first.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model

data class DebugEventStatisticElement(
    val event: String,
    val count: String,
    val bytesStr: String,
    val bytes: Int
) : Comparable<DebugEventStatisticElement> {
    override fun compareTo(other: DebugEventStatisticElement) = other.bytes.compareTo(bytes)
}
