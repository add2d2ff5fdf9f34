package ru.fenmevio.express.domain.handlers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.BOB
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IncomingMessageTest {

    @Test
    fun `a message_new from the websocket is verified, decrypted, stored, raises the chat's unread counter and is reported delivered`() {
        LiveMessenger(handleEvents = true).use { messenger ->
            messenger.serverSends(messageNewFromBob(messenger, "m1", "hello from bob"))

            val stored = await("stored message") { messenger.graph.messagesDao().getByIdBlocking("m1") }
            assertEquals("hello from bob", stored.body)
            assertEquals(VerifyResult.VERIFIED.id, stored.verification)
            assertFalse(stored.isMy)
            await("unread counter 1") { messenger.graph.chatsDao().getByIdBlocking(CHAT)?.takeIf { it.unreadMessages == 1 } }
            val report = messenger.pushed("message_new_report").toString()
            assertTrue(report, "m1" in report && CHAT in report)
        }
    }

    /** Bob's message as the server relays it: the payload sealed with a fresh key, that key boxed for me, signed by Bob. */
    private fun messageNewFromBob(messenger: LiveMessenger, syncId: String, body: String): String {
        val payload = """{"group_chat_id":"$CHAT","msg_id":"$syncId","type":"text","from":"$BOB","body":"$body"}"""
        val sealed = StringSymEncryptor().encrypt(PlainAlgo.default(), payload, null, "$CHAT:$syncId")
        val key = StringAsymEncryptor().encrypt(sealed.sk, messenger.myPublicKey, messenger.bobSecretKey)
        val sign = StringSigner().sign(sealed.string, messenger.bobSignKey)
        return """{"topic":"groupchat:$CHAT","event":"message_new","ref":null,"payload":{"sync_id":"$syncId","group_chat_id":"$CHAT",""" +
            """"sender":"$BOB","sender_key_id":"k-bob","key":{"algo":"${PlainAlgo.default()}","key":"$key","key_id":"k-me"},""" +
            """"payload":"${sealed.string}","inserted_at":"2024-05-01T10:00:00Z","version":1,"message_counter":1,""" +
            """"signature":{"sign":"$sign","sign_key_id":"s-bob","sign_algo":"ed25519"},"global":false,"shared":false}}"""
    }
}
