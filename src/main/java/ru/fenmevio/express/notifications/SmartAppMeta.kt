/*
 * Smart-app details; only the ID and the other five-field structure's first field is required, and
 * every other field may be null.
 */
package ru.fenmevio.express.notifications

data class SmartAppMeta(
    val smartAppId: String,
    val smartAppName: String?,
    val avatar: String?,
    val body: String?,
    val meta: String?
)
