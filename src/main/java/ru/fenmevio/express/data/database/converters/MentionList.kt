/*
 * Wrapper that gives Room a distinct type for a converted mention list.
 */
package ru.fenmevio.express.data.database.converters

import ru.fenmevio.express.data.model.message.Mention

data class MentionList(val mentions: List<Mention> = emptyList())
