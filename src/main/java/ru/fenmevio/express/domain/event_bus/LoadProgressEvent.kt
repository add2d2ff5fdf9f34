/*
 * Progress snapshot for one id: the byte counters default to zero and the sequence fields default
 * to null.
 */
package ru.fenmevio.express.domain.event_bus

data class LoadProgressEvent(val id: String,
                             val bytesRead: Long = 0,
                             val contentLength: Long = 0,
                             val seqSum: Int? = null,
                             val seqNum: Int? = null)
