/*
 * Pairs the gap still to load, if any, with the toBoundary value the handler reports.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

data class HistoryReplyHandleResult(val newGap: Gap?, val toBoundary: Int)
