package unnamed

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import ru.fenmevio.express.data.database.models.ChatDbVo
import java.util.Date

/**
 * A comparator to sort chats:
 * - pinned chats, latest pinned first
 * - chats with user input or a reply before the others
 * - latest inserted time first
 */
class ChatSortComparator : Comparator<ChatDbVo> {
    override fun compare(o1: ChatDbVo, o2: ChatDbVo): Int {
        // pinned first
        val pinTime1 = o1.chatSettings?.pinnedAt ?: Date(0)
        // Unpinned chats get Date(0), so any pinned chat sorts before them.
        val pinTime2 = o2.chatSettings?.pinnedAt ?: Date(0)
        // Negated to sort newest pin first: pins 10 and 20 put 20 first.
        if (pinTime1 != pinTime2) return pinTime1.compareTo(pinTime2) * -1

        // chats without user input or reply last
        val isBlank1 = o1.userInput.isNullOrBlank() && o1.reply == null
        val isBlank2 = o2.userInput.isNullOrBlank() && o2.reply == null
        // false sorts before true, so chats with input or a reply come first.
        if (isBlank1 != isBlank2) return isBlank1.compareTo(isBlank2)

        // compare by inserted time
        val time1 = o1.sortingInsertedAt ?: o1.insertedAt
        val time2 = o2.sortingInsertedAt ?: o2.insertedAt
        return time1.compareTo(time2) * -1
    }

    companion object {
        @JvmField
        val INSTANCE = ChatSortComparator()

        @JvmField
        val attributeKeyOrder = Comparator<CrashlyticsReport.CustomAttribute> { o1, o2 ->
            o1.key.compareTo(o2.key)
        }
    }
}
