/*
 * Checks the whole send path of a text. sendText saves the message with its stack entry, the stack
 * handler pushes message_new on the chat's topic, and the stored message ends up SENT with the
 * stack emptied. The pushed payload must be the stack's payload as stored. bobReads opens it with
 * Bob's keys to prove that it carries the text and is sealed for him.
 */
package ru.fenmevio.express.domain.interactors.message

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SendMessageTest {

    @Test
    fun `a sent text goes on the stack and out on the websocket sealed for the chat's keys, then is marked sent`() {
        LiveMessenger().use { messenger ->
            val graph = messenger.graph
            graph.stackHandler() // the app's synchronizers create it at start; it releases what the stack receives

            // Sending one text gives exactly one saved message; single() fails on any other count.
            val saved = graph.sendMessageInteractor().sendText(CHAT, "rts", "hello bob").blockingGet().single()

            val push = messenger.pushed("message_new")
            assertEquals("groupchat:$CHAT", push["topic"].asString)
            val request = push["payload"].asJsonObject
            assertEquals(saved.syncId, request["sync_id"].asString)
            // The socket carries the stack's payload unchanged, already encrypted.
            assertEquals(saved.stackDb!!.payload, request["payload"].asString)
            assertEquals("hello bob", bobReads(messenger, request))
            // Both waits poll the database, since the send state and the stack are updated after
            // the push.
            await("sent state") { graph.messagesDao().getByIdBlocking(saved.syncId)?.takeIf { it.sendState == SendState.SENT } }
            await("released stack") { graph.stackDao().getAll().blockingGet()?.takeIf { it.isEmpty() } }
        }
    }

    /** What Bob's client reads from the request: the key for Bob's key id opened with Bob's secret key, then the payload. */
    private fun bobReads(messenger: LiveMessenger, request: JsonObject): String {
        // The request carries one key entry per recipient key id; single() fails if Bob's k-bob is
        // missing or repeated.
        val key = request["keys"].asJsonArray.map { it.asJsonObject }.single { it["key_id"].asString == "k-bob" }
        // The chat's symmetric key is sealed from my public key to Bob's, so Bob's secret key
        // opens it.
        val symKey = StringAsymDecryptor().decrypt(messenger.myPublicKey, messenger.bobSecretKey, key["key"].asString)
        // The payload is opened with the algorithm named in Bob's key entry and "chat:syncId" as
        // its associated data, the same form the sender used.
        val payload = StringSymDecryptor().decrypt(
            PlainAlgo.fromString(key["algo"].asString), symKey, request["payload"].asString, "$CHAT:${request["sync_id"].asString}"
        )
        return JsonParser.parseString(payload).asJsonObject["body"].asString
    }
}
