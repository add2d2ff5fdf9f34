/*
 * Reads its two untyped values in one of two ways: as an event time and player commands for an
 * available-commands event, or as chat id and type strings for the members-add fragment.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment

class ChatMembersAddCreator(
    private val chatId: Any?,
    private val chatType: Any?
) : ListenerSet.Event<Any>,
    Creator<Any, Any> {
    override fun invoke(t: Any) {
        val eventTime = chatId as AnalyticsListener.EventTime
        val commands = chatType as Player.Commands
        (t as AnalyticsListener).onAvailableCommandsChanged(eventTime, commands)
    }

    /**
     * Both fields must be strings here, or the cast throws.
     */
    override fun create(fragmentFactory: Any) = ChatMembersAddFragment.newInstance(
        chatId as String,
        chatType as String
    )
}
