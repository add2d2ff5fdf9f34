/*
 * Sends two bot_status_info app events from Bob through a LiveMessenger. Both events are sealed
 * and keyed for me the same way and differ only in the key that signs them. The assertions then
 * read botxStatusesDao by bot huid to see which status was stored.
 */
package ru.fenmevio.express.domain.mappers.to_db

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.BOB
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSignKeyPair
import ru.fenmevio.express.domain_crypto.encryption.toBase64

/** A bot's status from the websocket is stored when its signature is the sender's, and not when it fails the check. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommonBotXToStatusDBTest {

    @Test
    fun `a bot status whose signature fails the check is not stored, a verified one is`() {
        // handleEvents = true makes the messenger process what the server sends; use closes it
        // after the block.
        LiveMessenger(handleEvents = true).use { messenger ->
            val forger = toBase64(SodiumSignKeyPair().secretKey)
            // The forged event goes first; the empty check on bot-forged relies on it having been
            // handled by the time the verified status is stored.
            messenger.serverSends(botStatusFromBob(messenger, "e1", "bot-forged", forger))
            messenger.serverSends(botStatusFromBob(messenger, "e2", "bot-real", messenger.bobSignKey))

            val dao = messenger.graph.botxStatusesDao()
            await("verified status stored") { runBlocking { dao.getByHuids(listOf("bot-real")) }.singleOrNull() }
            assertEquals(emptyList<Any>(), runBlocking { dao.getByHuids(listOf("bot-forged")) })
        }
    }

    /** Bob's bot_status_info app event: the status sealed with a fresh key boxed for me, signed with [signKey] as Bob's. */
    private fun botStatusFromBob(messenger: LiveMessenger, syncId: String, bot: String, signKey: String): String {
        val status = """{"id":"$bot","description":"a bot","enabled":true}"""
        // The last argument joins the chat and the sync id, as the event's group_chat_id and
        // sync_id give them.
        val sealed = StringSymEncryptor().encrypt(PlainAlgo.default(), status, null, "$CHAT:$syncId")
        // The symmetric key is boxed with my public key and Bob's secret key, so opening it needs
        // my secret key and Bob's public key.
        val key = StringAsymEncryptor().encrypt(sealed.sk, messenger.myPublicKey, messenger.bobSecretKey)
        // The signature covers the sealed string, the same text sent as the payload's event.
        val sign = StringSigner().sign(sealed.string, signKey)
        // Only the sign differs between the two events: both name Bob, sender key k-bob, my key
        // k-me and sign key id s-bob.
        return """{"topic":"groupchat:$CHAT","event":"app_event","ref":null,"payload":{"sync_id":"$syncId","group_chat_id":"$CHAT",""" +
            """"sender":"$BOB","sender_key_id":"k-bob","key":{"algo":"${PlainAlgo.default()}","key":"$key","key_id":"k-me"},""" +
            """"payload":{"event_type":"bot_status_info","event":"${sealed.string}"},"inserted_at":"2024-05-01T10:00:00Z","version":2,""" +
            """"signature":{"sign":"$sign","sign_key_id":"s-bob","sign_algo":"ed25519"},"shared":false}}"""
    }
}
