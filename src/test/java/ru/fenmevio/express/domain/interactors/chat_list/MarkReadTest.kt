/*
 * Checks that marking a chat read, from the chat list's interactor or by resuming the chat's
 * screen, sends the server a read report for the chat's one unread message and brings the stored
 * unread counter to zero. Both paths set up the messenger the same way: one unread message, a
 * running stack handler and Bob's stored message m1. Only the list path is also checked for the
 * clean_badge push. The report's inner payload is compared as a JSON string, so its key order
 * matters.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.BOB
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.fragmentOf
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MarkReadTest {

    @Test
    fun `marking a chat read reports its unread message read, cleans its badge and zeroes its counter`() {
        // markRead suspends, so the test blocks until it returns.
        runBlocking { markRead() }
    }

    @Test
    fun `a chat's screen, resumed, reports its unread message read and zeroes its counter`() {
        LiveMessenger(unreadMessages = 1).use { messenger ->
            val graph = messenger.graph
            // Started before anything is marked read, so what the marking puts on the stack
            // reaches the socket.
            graph.stackHandler()
            graph.messagesDao().insertBlocking(bobsMessage)
            // The screen is built from the same starter screen that opening the chat gives, and
            // only its view model is used.
            val chat = create(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen(CHAT) }) as ChatFragment).viewModel

            chat.handleIntent(ChatIntent.OnResume)

            val report = messenger.pushed("message_mark_read_report")["payload"].asJsonObject
            assertEquals("""{"sync_id":["m1"],"from":"me"}""", report["payload"].toString())
            // The counter is not zero at once after the report, so the stored chat is polled until
            // its unreadMessages reads 0.
            await("cleared counter") { graph.chatsDao().getByIdBlocking(CHAT)?.takeIf { it.unreadMessages == 0 } }
        }
    }

    /**
     * The single incoming message behind the messenger's unread count of one; its sync id m1 is
     * the only id the report must carry.
     */
    private val bobsMessage = MessageDB(
        syncId = "m1", groupChatId = CHAT, type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW, sender = BOB,
        body = "hi", mentions = emptyList(), timestamp = 2_000, insertedAt = 2_000, affectSorting = true,
    )

    private suspend fun markRead() {
        LiveMessenger(unreadMessages = 1).use { messenger ->
            val graph = messenger.graph
            graph.stackHandler()
            graph.messagesDao().insertBlocking(bobsMessage)
            // The interactor takes the list's view objects, so the stored chat is mapped as the
            // list maps it; the !! fails the test if the chat row is missing.
            val item = graph.chatDbToVoMapper().dbToVo(graph.chatsDao().getDbVoById(CHAT).blockingGet()!!).blockingGet()

            graph.chatMarkReadOrUnreadInteractor().markChatsReadOrUnread(listOf(item), markAsRead = true)

            val report = messenger.pushed("message_mark_read_report")["payload"].asJsonObject
            assertEquals("""{"sync_id":["m1"],"from":"me"}""", report["payload"].toString())
            // The chat list path also tells the server to clean the chat's badge, named by
            // group_chat_id.
            assertEquals(CHAT, messenger.pushed("clean_badge")["payload"].asJsonObject["group_chat_id"].asString)
            await("cleared counter") { graph.chatsDao().getByIdBlocking(CHAT)?.takeIf { it.unreadMessages == 0 } }
        }
    }
}
