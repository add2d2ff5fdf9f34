package ru.fenmevio.express.data.model.chat

import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor

/**
 * Holds the parsing results of a message body: [text] with Markdown, [textWithoutMarkdown],
 * and the mention and event spans.
 */
data class ParsedBody(
        val text: String,
        val textWithoutMarkdown: String = text,
        val mentionSpans: List<ParseMentionsInteractor.MentionSpan> = emptyList(),
        val eventSpans: List<EventBodyInteractor.EventSpan> = emptyList()
)
