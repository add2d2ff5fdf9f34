/*
 * Drives a LiveMessenger with its event handler on: frames built by messageNewFromBob are sent
 * from the server's side of the socket, and each test then polls through await until the database,
 * the app's pushed frames or the attachment event bus show the expected state. The file tests
 * encrypt known bytes with FileEncryptor under a fixed 32-byte key, serve the ciphertext through
 * fileShape from the messenger's http hook, and compare the file at the attachment's localPayload
 * with the original bytes. One test calls FileDecryptor directly on a body whose length is
 * unknown.
 */
package ru.fenmevio.express.domain.handlers

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.BOB
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain_crypto.encryption.FileDecryptor
import ru.fenmevio.express.domain_crypto.encryption.FileEncryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.fromBase64
import ru.fenmevio.express.domain_crypto.encryption.toBase64

/**
 * ConscryptMode OFF keeps Robolectric from installing Conscrypt as the security provider, so TLS
 * to the local server runs on the JVM's own provider.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IncomingMessageTest {

    @Test
    fun `a message_new from the websocket is verified, decrypted, stored, raises the chat's unread counter and is reported delivered`() {
        // handleEvents = true starts the EventHandler before the connection, which this test needs
        // for the message_new frame to be processed at all.
        LiveMessenger(handleEvents = true).use { messenger ->
            messenger.serverSends(messageNewFromBob(messenger, "m1", "hello from bob"))

            // Storing happens off the test thread, so await idles the main looper and retries
            // until the row for m1 exists.
            val stored = await("stored message") { messenger.graph.messagesDao().getByIdBlocking("m1") }
            assertEquals("hello from bob", stored.body)
            // VERIFIED requires the signature made with BOB's sign key to check against the s-bob
            // sign_pk row that LiveMessenger stores.
            assertEquals(VerifyResult.VERIFIED.id, stored.verification)
            // The sender is BOB, not ME, so the stored message must not count as mine.
            assertFalse(stored.isMy)
            // The chat starts with unreadMessages 0 (the LiveMessenger default), so one incoming
            // message has to bring it to exactly 1.
            await("unread counter 1") { messenger.graph.chatsDao().getByIdBlocking(CHAT)?.takeIf { it.unreadMessages == 1 } }
            // The report is found among the frames the app pushed; the whole frame is the
            // assertion message, so a failure prints it.
            val report = messenger.pushed("message_new_report").toString()
            assertTrue(report, "m1" in report && CHAT in report)
        }
    }

    /**
     * Two files from Bob (a PDF and a picture), received together and started as the chat starts the loads of
     * the files it shows, are both downloaded through the attachment queue (a chat's loads run one at a time) and decrypted.
     */
    @Test
    fun `two files received together are both downloaded`() = LocalTls.trusting {
        // The bytes 0 to 31 in Base64; the same string is passed to messageNewFromBob as sk, so
        // the message key and the file key are one key.
        val key = toBase64(ByteArray(32) { it.toByte() })
        // With chunk size 64 the 15-byte PDF fits one chunk, while the 300-byte picture spans five
        // (four full chunks and 44 bytes).
        val files = mapOf("report.pdf" to "%PDF-1.4 report".toByteArray(), "photo.png" to ByteArray(300) { it.toByte() })
        // as Bob's client encrypts them for the file service, with its message's key
        val stored = files.mapValues { (name, bytes) ->
            val plain = File(RuntimeEnvironment.getApplication().cacheDir, "bob-$name").apply { writeBytes(bytes) }
            // Only the ciphertext is kept, in memory, so fileShape can serve it by file name.
            FileEncryptor().encrypt(plain, File("${plain.path}.enc"), fromBase64(key), 64, StreamAlgo.default()).readBytes()
        }
        // Every request other than the websocket upgrade reaches fileShape; a name it does not
        // hold gives null, which LiveMessenger answers with 404.
        LiveMessenger(handleEvents = true, http = { fileShape(it, stored) }).use { messenger ->
            files.forEach { (name, bytes) ->
                val file = """{"type":"document","file_id":"$name","file":"/files/content/$name","file_name":"$name","file_size":${bytes.size},""" +
                    """"file_mime_type":"application/octet-stream","chunk_size":64}"""
                // The file name doubles as syncId, so the attachment rows can be looked up by
                // name; the body is empty and the file JSON goes in as the message payload.
                messenger.serverSends(messageNewFromBob(messenger, name, "", "document", file, key))
            }
            val dao = messenger.graph.attachmentsDao()
            // Both rows are awaited first; the loads are then started back to back, so the second
            // waits behind the first in the chat's queue.
            files.keys.map { await("$it stored") { dao.getBySyncId(it).blockingGet() } }
                .forEach { messenger.graph.attachmentLoadStarter().start(it, true) }

            files.forEach { (name, bytes) ->
                val loaded = await("$name downloaded") { dao.getBySyncId(name).blockingGet()?.takeIf { it.loadingState == 6 } }
                // localPayload is the path of the decrypted file, and its bytes must equal the
                // plain file's.
                assertArrayEquals(bytes, File(loaded.localPayload!!).readBytes())
            }
        }
    }

    /** A file the file service sends without a Content-Length (chunked) is decrypted whole, in either algorithm. */
    @Test
    fun `a file sent without a content length is decrypted whole`() {
        // A raw 32-byte key here, not Base64, since FileEncryptor and FileDecryptor take bytes.
        val sk = ByteArray(32) { it.toByte() }
        val bytes = ByteArray(300) { it.toByte() }
        val plain = File(RuntimeEnvironment.getApplication().cacheDir, "bob-photo.png").apply { writeBytes(bytes) }
        StreamAlgo.values().forEach { algo ->
            val encrypted = FileEncryptor().encrypt(plain, File("${plain.path}.enc"), sk, 64, algo).readBytes()
            // Content length -1 marks the length as unknown, as a chunked response has, so decrypt
            // cannot rely on a size to know when the data ends.
            val body = Buffer().write(encrypted).asResponseBody(null, -1)
            // Each StreamAlgo value is round-tripped with the same key and chunk size 64.
            assertArrayEquals(bytes, FileDecryptor().decrypt(sk, body, File("${plain.path}.dec"), 64, algo).readBytes())
        }
    }

    /** A file the file service fails to give ends its load, so the chat's next file is still downloaded. */
    @Test
    fun `a file that fails to download does not hold up the next one`() = LocalTls.trusting {
        val key = toBase64(ByteArray(32) { it.toByte() })
        val bytes = "%PDF-1.4 report".toByteArray()
        val plain = File(RuntimeEnvironment.getApplication().cacheDir, "bob-report.pdf").apply { writeBytes(bytes) }
        val encrypted = FileEncryptor().encrypt(plain, File("${plain.path}.enc"), fromBase64(key), 64, StreamAlgo.default()).readBytes()
        // Both names map to the same ciphertext, but only report.pdf is ever served whole; mapOf
        // keeps this order, so broken.pdf is sent and queued first.
        val stored = mapOf("broken.pdf" to encrypted, "report.pdf" to encrypted)
        // Only a GET for broken.pdf gets 500; its HEAD still reaches fileShape and gives the size,
        // so the load fails only at the download itself.
        val http = { request: RecordedRequest ->
            if (request.method == "GET" && "broken.pdf" in request.path!!) MockResponse().setResponseCode(500) else fileShape(request, stored)
        }
        LiveMessenger(handleEvents = true, http = http).use { messenger ->
            stored.keys.forEach { name ->
                val file = """{"type":"document","file_id":"$name","file":"/files/content/$name","file_name":"$name","file_size":${bytes.size},""" +
                    """"file_mime_type":"application/octet-stream","chunk_size":64}"""
                messenger.serverSends(messageNewFromBob(messenger, name, "", "document", file, key))
            }
            val dao = messenger.graph.attachmentsDao()
            stored.keys.map { await("$it stored") { dao.getBySyncId(it).blockingGet() } }
                .forEach { messenger.graph.attachmentLoadStarter().start(it, true) }

            // Only report.pdf is awaited: it can reach loadingState 6 only if the failed load
            // ahead of it left the queue.
            val loaded = await("report.pdf downloaded") { dao.getBySyncId("report.pdf").blockingGet()?.takeIf { it.loadingState == 6 } }
            assertArrayEquals(bytes, File(loaded.localPayload!!).readBytes())
        }
    }

    /**
     * A file's load cancelled (as the full-screen viewer cancels it) while an attachment made from it waits behind it in
     * the chat's queue cancels that one too, rather than starting it next.
     */
    @Test
    fun `cancelling a file's load cancels the attachment made from it that waits in the queue`() = LocalTls.trusting<Unit> {
        val key = toBase64(ByteArray(32) { it.toByte() })
        val bytes = "%PDF-1.4 report".toByteArray()
        val plain = File(RuntimeEnvironment.getApplication().cacheDir, "bob-report.pdf").apply { writeBytes(bytes) }
        val encrypted = FileEncryptor().encrypt(plain, File("${plain.path}.enc"), fromBase64(key), 64, StreamAlgo.default()).readBytes()
        // The file service holds the download until the test ends, so the file's load stays running.
        val asked = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Every request, HEAD included, waits on release, so the parent's load stalls at its first
        // request.
        val http = { request: RecordedRequest ->
            asked.countDown()
            release.await()
            fileShape(request, mapOf("report.pdf" to encrypted))
        }
        LiveMessenger(handleEvents = true, http = http).use { messenger ->
            try {
                val file = """{"type":"document","file_id":"report.pdf","file":"/files/content/report.pdf","file_name":"report.pdf",""" +
                    """"file_size":${bytes.size},"file_mime_type":"application/octet-stream","chunk_size":64}"""
                messenger.serverSends(messageNewFromBob(messenger, "report.pdf", "", "document", file, key))
                val parent = await("report.pdf stored") { messenger.graph.attachmentsDao().getBySyncId("report.pdf").blockingGet() }
                // A second attachment linked to the parent through parentAttachmentId, with its
                // own attachmentId and syncId so events for it can be told apart.
                val made = parent.copy(id = 0, attachmentId = "made", syncId = "made", parentAttachmentId = parent.attachmentId)
                // The subscriber may run on another thread than the test, hence a thread-safe
                // list.
                val canceled = CopyOnWriteArrayList<String>()
                // Subscribed before any load starts, so no Canceled event is missed.
                messenger.graph.attachmentLoadEventBus().observeEvents(AttachmentLoadEvent.Canceled::class.java).subscribe { canceled.add(it.syncId) }

                messenger.graph.attachmentLoadStarter().start(parent, true)
                // Waits up to 10 seconds for the parent's first request, so the parent is running
                // before the child is queued behind it.
                assertTrue(asked.await(10, TimeUnit.SECONDS))
                messenger.graph.attachmentLoadStarter().start(made, true)
                // Cancelled by the parent's attachmentId, while the child still waits in the
                // queue.
                messenger.graph.attachmentLoaderInteractor().cancelLoading(parent.attachmentId)

                // takeIf gives the list only once it holds made, so await keeps polling until
                // then.
                await("made cancelled") { canceled.takeIf { "made" in it } }
            } finally {
                // Opening release unblocks the server's thread, so closing the messenger can shut
                // the server down.
                release.countDown()
            }
        }
    }

    /** The file service's `files/content/<id>`: HEAD gives the file's size, GET the byte range asked for. */
    private fun fileShape(request: RecordedRequest, files: Map<String, ByteArray>): MockResponse? {
        // The text after /files/content/ names the file; any other name gives null.
        val bytes = files[request.path!!.substringAfter("/files/content/")] ?: return null
        // HEAD answers only the size, in Content-Length.
        if (request.method == "HEAD") return MockResponse().setHeader("Content-Length", bytes.size)
        // A range such as bytes=0-63 splits into first 0 and last 63, both inclusive.
        val (first, last) = request.getHeader("range")!!.removePrefix("bytes=").split('-').map { it.toInt() }
        // Clamped to the file's end: for 300 bytes and bytes=256-319, end is 299, so the body
        // holds 44 bytes and Content-Range reads bytes 256-299/300.
        val end = minOf(last, bytes.size - 1)
        return MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes $first-$end/${bytes.size}")
            .setBody(Buffer().write(bytes, first, end - first + 1))
    }

    /** Bob's message as the server relays it: the payload sealed with a fresh key (or [sk]), that key boxed for me, signed by Bob. */
    private fun messageNewFromBob(
        messenger: LiveMessenger, syncId: String, body: String, type: String = "text", attachment: String? = null, sk: String? = null,
    ): String {
        val payload = """{"group_chat_id":"$CHAT","msg_id":"$syncId","type":"$type","from":"$BOB","body":"$body"""" +
            (attachment?.let { ""","payload":$it""" } ?: "") + "}"
        // With sk null a fresh key seals the payload; for m1 the third argument is the string
        // c1:m1.
        val sealed = StringSymEncryptor().encrypt(PlainAlgo.default(), payload, sk, "$CHAT:$syncId")
        // The message key is boxed with BOB's secret key for my public key; the frame below names
        // k-me as the key it was boxed for and k-bob as the sender's key.
        val key = StringAsymEncryptor().encrypt(sealed.sk, messenger.myPublicKey, messenger.bobSecretKey)
        // The signature covers the sealed string, not the plain payload, and names s-bob as its
        // key.
        val sign = StringSigner().sign(sealed.string, messenger.bobSignKey)
        return """{"topic":"groupchat:$CHAT","event":"message_new","ref":null,"payload":{"sync_id":"$syncId","group_chat_id":"$CHAT",""" +
            """"sender":"$BOB","sender_key_id":"k-bob","key":{"algo":"${PlainAlgo.default()}","key":"$key","key_id":"k-me"},""" +
            """"payload":"${sealed.string}","inserted_at":"2024-05-01T10:00:00Z","version":1,"message_counter":1,""" +
            """"signature":{"sign":"$sign","sign_key_id":"s-bob","sign_algo":"ed25519"},"global":false,"shared":false}}"""
    }
}
