/*
 * Checks that stored messages follow the server's change events, using a local socket server that
 * answers delete_events with a fixed deletion of m1 at DELETED_AT and any other event with an
 * empty object. The test stores chat c1 and its message m1 with a symmetric key. It then sends an
 * encrypted event_edit change and waits for the new body and editedAt. Next it deletes m1 through
 * the interactor, checks the request the server received, sends the delete_events change and waits
 * for deletedAt to be set and the body to be cleared. changed() builds each event_changed frame.
 */
package ru.fenmevio.express.domain.interactors.message

import java.time.Instant
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.await
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.toBase64

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EventChangeTest {

    /**
     * Only delete_events gets a real answer, and its deleted_at matches the time sent later in the
     * change event.
     */
    private val server = LocalSocketServer { event, _ ->
        if (event == "delete_events") """{"delete_events":["m1"],"errors":[],"deleted_at":"$DELETED_AT","version":1}""" else "{}"
    }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        // The app side is closed before its server.
        express.close()
        server.close()
    }

    @Test
    fun `an edit from the server rewrites the stored message, and a delete sent to it marks the message deleted`() {
        express.connect(server)
        // Initialised after connecting, so the event_changed frames sent below are handled and
        // written to the database.
        express.started.eventHandler.get().init()
        val messages = express.component.messagesDao()
        express.component.chatsDao().insert(
            ChatDB(chatId = "c1", membersType = "users", type = "group_chat", name = "Team", insertedAt = Date(1_000),
                keys = StringList(), myConnType = "rts")
        ).blockingAwait()
        messages.insert(
            MessageDB(syncId = "m1", groupChatId = "c1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW,
                sender = "u2", body = "hello", mentions = emptyList(), timestamp = 2_000, insertedAt = 2_000,
                connType = "rts", keyKind = "rts", symKey = KEY, algo = ALGO.string)
        ).blockingAwait()

        // The edited payload comes encrypted with the message's key, as the app encrypts its own edits.
        val payload = """{"group_chat_id":"c1","msg_id":"m1","type":"text","from":"u2","body":"hello, edited"}"""
        // The last argument names the chat and message as "c1:m1", the same chatId:syncId form the
        // app's decryption pairs with the key.
        val encrypted = StringSymEncryptor().encrypt(ALGO, payload, KEY, "c1:m1").string
        server.send("event_changed", changed("event_edit", EDITED_AT, """{"sync_id":"m1","payload":"$encrypted"}"""))
        // Polls until the stored body holds the edited text; the returned message is then known to
        // carry the edit.
        val edited = await { messages.getBySyncId("m1").blockingGet()?.takeIf { it.body == "hello, edited" } }
        // The chat shows a message as edited by its editedAt.
        assertEquals(Instant.parse(EDITED_AT).toEpochMilli(), edited.editedAt)

        // Each deleted event is given as its sync id paired with its conn type; blockingAwait
        // waits for the server's reply.
        express.component.eventDeleteInteractor().deleteEvents("c1", listOf("m1" to "rts")).blockingAwait()
        assertEquals("""{"group_chat_id":"c1","sync_ids":["m1"]}""", server.take("delete_events").toString())
        // The deletion reaches the stored message through this change event, with the same time as
        // the server's reply.
        server.send("event_changed", changed("delete_events", DELETED_AT, """{"sync_ids":["m1"]}"""))
        val deleted = await { messages.getBySyncId("m1").blockingGet()?.takeIf { it.deletedAt != 0L } }
        // The deletion time is kept in epoch milliseconds, and the body no longer holds the
        // message's text.
        assertEquals(Instant.parse(DELETED_AT).toEpochMilli() to null, deleted.deletedAt to deleted.body)
    }

    /**
     * Each event gets the sync id "e-" plus its change type, so the edit and the delete arrive
     * with different ids.
     */
    private fun changed(type: String, at: String, data: String) =
        """{"sync_id":"e-$type","payload":{"change_type":"$type","changed_at":"$at","change_data":$data}}"""

    private companion object {
        const val EDITED_AT = "2024-05-01T10:00:00Z"
        const val DELETED_AT = "2024-05-01T11:00:00Z"
        val ALGO = PlainAlgo.XSALSA20_XCHACHA20_AEAD_IETF
        /**
         * A fixed 32-byte key, base64-encoded like the symKey stored on the message.
         */
        val KEY = toBase64(ByteArray(32) { it.toByte() })
    }
}
