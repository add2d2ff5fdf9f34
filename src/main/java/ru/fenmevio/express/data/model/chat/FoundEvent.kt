/*
 * Pairs a sync id with its text as one immutable value compared by both fields.
 */
package ru.fenmevio.express.data.model.chat

data class FoundEvent(val syncId: String, val text: String)
