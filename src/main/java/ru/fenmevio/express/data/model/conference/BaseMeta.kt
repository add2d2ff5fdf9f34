/*
 * Holds the shared call data for one conference list entry; endAt may be null, and the optional
 * fields default to null or false.
 */
package ru.fenmevio.express.data.model.conference

import java.util.Date

data class BaseMeta(
        val callId: String,
        val membersCount: Int,
        val title: String,
        val startAt: Date,
        val endAt: Date?,
        val avatar: String? = null,
        val connType: String? = null,
        val isTrustedCtsUsers: Boolean = false,
        val isAdmin: Boolean = false,
        val fromChatConf: Boolean = false, // Если звонок создан из группового чата
)
