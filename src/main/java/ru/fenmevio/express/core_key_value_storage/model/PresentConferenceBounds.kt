/*
 * Value holder with a single Long bound for the latest conference.
 */
package ru.fenmevio.express.core_key_value_storage.model

data class PresentConferenceBounds(
    val latestConf: Long,
)
