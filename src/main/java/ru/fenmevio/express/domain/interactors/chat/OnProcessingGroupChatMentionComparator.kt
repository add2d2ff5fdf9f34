/*
 * Compares MentionVo values by name alone, using the same rule as
 * OnProcessingChatMentionsComparator.
 */
package ru.fenmevio.express.domain.interactors.chat

import ru.fenmevio.express.data.model.chat.MentionVo

class OnProcessingGroupChatMentionComparator : Comparator<MentionVo> {
    override fun compare(a: MentionVo, b: MentionVo): Int = compareValues(a.name, b.name)
}
