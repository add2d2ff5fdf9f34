/*
 * Runs the share screen's view model on a LiveMessenger graph, once for text shared from another
 * app and once for a forward of a sent message. Each test creates the fragment with create and
 * feeds ShareIntent values in order, OnStart before OnSendClick. The result is read from the
 * pushed message_new event, the messages table and the view model's OpenChat effect. use closes
 * the LiveMessenger at the end of each test.
 */
package ru.fenmevio.express.ui.screens.share

import android.content.Intent
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.effects

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShareTest {

    @Test
    fun `text shared from another app is sent to the chat picked in the share screen, which then opens it`() {
        LiveMessenger().use { messenger ->
            messenger.graph.stackHandler() // the app's synchronizers create it at start; it releases what the stack receives
            // A plain-text ACTION_SEND intent, as another app's share sheet sends it.
            val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this")
            val share = create(messenger.graph, ShareFragment(), shared)
            // Effects are collected before any intent, so the OpenChat effect is not missed.
            val effects = share.viewModel.effects()

            share.emitIntent(ShareIntent.OnStart)
            share.emitIntent(ShareIntent.OnSendClick(listOf(team)))

            // pushed gives the message_new frame the messenger pushed; its topic names the chat,
            // and its payload's sync_id names the stored message.
            val push = messenger.pushed("message_new")
            assertEquals("groupchat:$CHAT", push["topic"].asString)
            val sent = messenger.graph.messagesDao().getByIdBlocking(push["payload"].asJsonObject["sync_id"].asString)
            assertEquals(CHAT to "look at this", sent?.groupChatId to sent?.body)
            // Ends on the first OpenChat effect, whose chatId must be the chat the text was sent
            // to.
            assertEquals(CHAT, await("open chat") { effects.filterIsInstance<ShareEffect.OpenChat>().firstOrNull() }.chatId)
        }
    }

    @Test
    fun `a message forwarded to one chat is sent there as a forward of it, and that chat opens`() {
        LiveMessenger().use { messenger ->
            messenger.graph.stackHandler()
            val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this")
            // A first share sends the text whose sync id is then forwarded.
            create(messenger.graph, ShareFragment(), shared).run {
                emitIntent(ShareIntent.OnStart)
                emitIntent(ShareIntent.OnSendClick(listOf(team)))
            }
            val original = messenger.pushed("message_new")["payload"].asJsonObject["sync_id"].asString

            // ShareMode.Forward carries the source chat's type and name and the ids to forward; no
            // shared intent is given this time.
            val forward = create(messenger.graph, ShareFragment.newFragment(ShareMode.Forward("chat", "Team", listOf(original))))
            val effects = forward.viewModel.effects()
            forward.emitIntent(ShareIntent.OnStart)
            forward.emitIntent(ShareIntent.OnSendClick(listOf(team)))

            assertEquals(CHAT, await("open chat") { effects.filterIsInstance<ShareEffect.OpenChat>().firstOrNull() }.chatId)
            // The forward is the only message in the chat with a forward; it keeps the original's
            // body and points at the original's sync id.
            val sent = messenger.graph.messagesDao().getAllByChatId(CHAT).blockingGet().single { it.forward != null }
            assertEquals("look at this" to original, sent.body to sent.forward?.syncId)
        }
    }

    /** The chat as the share screen's chat list shows it. */
    private val team = ChatListVO.Chat(
        CHAT, ChatListVO.BaseMeta("users", "group_chat", myConnType = "rts", insertedAt = Date(1_000), sortingInsertedAt = null),
        ChatListVO.NameAvatarMeta.NotLoaded("Team"), ChatListVO.LastEventMeta.Empty,
    )
}
