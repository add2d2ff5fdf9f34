/*
 * Holds one piece of text with its markdown flag and optional sequence number.
 */
package ru.fenmevio.express.domain.interactors.message

data class SplitMessage(
        val text: String,
        val hasMarkdown: Boolean,
        val seqNum: Int? = null
)
