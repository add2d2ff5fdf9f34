package ru.fenmevio.express.ui.screens.share

import android.content.Intent
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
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
            val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this")
            val share = create(messenger.graph, ShareFragment(), shared)
            val effects = share.viewModel.effects()

            share.emitIntent(ShareIntent.OnStart)
            share.emitIntent(ShareIntent.OnSendClick(listOf(team)))

            val push = messenger.pushed("message_new")
            assertEquals("groupchat:$CHAT", push["topic"].asString)
            val sent = messenger.graph.messagesDao().getByIdBlocking(push["payload"].asJsonObject["sync_id"].asString)
            assertEquals(CHAT to "look at this", sent?.groupChatId to sent?.body)
            assertEquals(CHAT, await("open chat") { effects.filterIsInstance<ShareEffect.OpenChat>().firstOrNull() }.chatId)
        }
    }

    /** The chat as the share screen's chat list shows it. */
    private val team = ChatListVO.Chat(
        CHAT, ChatListVO.BaseMeta("users", "group_chat", myConnType = "rts", insertedAt = Date(1_000), sortingInsertedAt = null),
        ChatListVO.NameAvatarMeta.NotLoaded("Team"), ChatListVO.LastEventMeta.Empty,
    )
}
