/*
 * Value holder for latest and oldest bounds of all calls and of missed calls.
 */
package ru.fenmevio.express.core_key_value_storage.model

data class CallHistoryBounds(
    val latestCall: Long,
    val oldestCall: Long,
    val latestMissedCall: Long,
    val oldestMissedCall: Long,
)
