/*
 * Orders MentionVo values by the natural ordering of their name, and compareValues sorts a null
 * name before any non-null one.
 */
package ru.fenmevio.express.domain.interactors.chat

import ru.fenmevio.express.data.model.chat.MentionVo

class OnProcessingChatMentionsComparator: Comparator<MentionVo> {
    override fun compare(first: MentionVo, second: MentionVo): Int {
        return compareValues(first.name, second.name)
    }
}
