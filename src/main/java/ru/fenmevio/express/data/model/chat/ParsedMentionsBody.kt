/*
 * Pairs a text with a list of mention spans from ParseMentionsInteractor.
 */
package ru.fenmevio.express.data.model.chat

import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor

data class ParsedMentionsBody(
    val text: String,
    val mentionSpans: List<ParseMentionsInteractor.MentionSpan>
)
