package unnamed

import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.components.mentions.MentionsComponentIntent

/**
 * Orders user mention suggestions for the typed keywords: names that start with them come first,
 * then the rest; within each group MentionVo's own order (by name, threads last) applies.
 */
class MentionsComparator(
    private val intent: MentionsComponentIntent.OnSearch
) : Comparator<MentionVo> {
    override fun compare(first: MentionVo, second: MentionVo): Int {
        val firstStarts = first.name.startsWith(intent.keywords, ignoreCase = true)
        val secondStarts = second.name.startsWith(intent.keywords, ignoreCase = true)
        return when {
            firstStarts && !secondStarts -> -1
            !firstStarts && secondStarts -> 1
            else -> first.compareTo(second)
        }
    }
}
