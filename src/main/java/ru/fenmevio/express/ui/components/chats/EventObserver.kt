/*
 * Pairs a row observer's coroutine job with its sync id.
 */
package ru.fenmevio.express.ui.components.chats

import kotlinx.coroutines.Job

data class EventObserver(
    val syncId: String,
    val job: Job,
)
