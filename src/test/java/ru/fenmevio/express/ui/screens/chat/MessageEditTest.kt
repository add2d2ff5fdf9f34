/*
 * Edits one sent text against LiveMessenger, using the same interactor the chat screen edits with.
 * The message is sent and awaited until stored as SENT, and then edited. The test reads the
 * event_edit push and decrypts its payload with the stored message's algorithm and symmetric key.
 * It then checks the new body, the stored edit time and the text the chat's page loader returns.
 */
package ru.fenmevio.express.ui.screens.chat

import com.google.gson.JsonParser
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.EDITED_AT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor

/** Editing my message, through the interactor the chat screen edits with. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MessageEditTest {

    @Test
    fun `an edit of my sent text goes out on the websocket sealed with its key and the list shows the new text`() {
        LiveMessenger().use { messenger ->
            val graph = messenger.graph
            // Called for its effect of creating the stack handler, which releases what the stack
            // receives.
            graph.stackHandler()
            val syncId = graph.sendMessageInteractor().sendText(CHAT, "rts", "helo bob").blockingGet().single().syncId
            // The edit is made on a sent message, so the test waits for SENT first.
            await("sent") { graph.messagesDao().getByIdBlocking(syncId)?.takeIf { it.sendState == SendState.SENT } }

            // as ChatViewModel.sendMessageCoroutine edits a text message
            graph.eventEditInteractor()
                .editEvent(chatId = CHAT, syncId = syncId, body = "hello bob", mentions = emptyList(), newEventType = null)
                .timeout(10, TimeUnit.SECONDS).blockingGet()

            // sync_id travels in the clear beside the sealed payload.
            val request = messenger.pushed("event_edit")["payload"].asJsonObject
            assertEquals(syncId, request["sync_id"].asString)
            // Read after the edit, so symKey and updatedAt are the stored values.
            val stored = graph.messagesDao().getByIdBlocking(syncId)!!
            // The payload is opened with the stored row's algo and symKey, using "chat:syncId" as
            // associated data. The row's key must therefore be the one that sealed the edit.
            val payload = StringSymDecryptor()
                .decrypt(PlainAlgo.fromString(stored.algo), stored.symKey!!, request["payload"].asString, "$CHAT:$syncId")
            assertEquals("hello bob", JsonParser.parseString(payload).asJsonObject["body"].asString)
            // the server's edit time is kept with the new text
            assertEquals(Instant.parse(EDITED_AT).toEpochMilli(), stored.updatedAt)
            // Loaded as the chat screen loads its page. The single message must show the edited
            // text.
            val shown = runBlocking { graph.getEventsInteractor().loadMessagesByRange(CHAT, false, "rts", null, 20) }
            assertEquals(listOf("hello bob"), shown.map { it.body.body.toString() })
        }
    }
}
