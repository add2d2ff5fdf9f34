/*
 * Decrypts a downloaded attachment chunk by chunk and appends the plaintext to a destination file.
 * Per-attachment progress lives in `states`, keyed by id: the open output stream, the decryptor
 * and the last range handled. Each call must be for the next range in order, and the first one
 * must start at 0. When a range reaches the file size, the stream is closed and the id's state is
 * dropped. Two formats are handled: GENERIC reads a nonce once and decrypts each chunk with it,
 * and STREAM reads a stream header once and then pulls chunk after chunk.
 */
package ru.fenmevio.express.domain.interactors.attachments

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

import ru.fenmevio.express.domain_crypto.encryption.Cipher
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumStreamDecryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymDecryptor

class AttachmentChunkDecryptor {
    /**
     * Entries exist only between the first chunk and the final one, so the stored stream and
     * decryptor carry over between calls for the same id.
     */
    private val states = mutableMapOf<String, DecryptedState>()

    /**
     * Nonce read in front of the first chunk of a generic-algorithm attachment, keyed by id.
     */
    private val nonces = mutableMapOf<String, ByteArray>()

    fun decryptAndWrite(
        id: String,
        sk: ByteArray,
        response: ResponseBody,
        dst: File?,
        range: Pair<Int, Int>,
        fileSize: Long,
        streamAlgo: StreamAlgo = StreamAlgo.GENERIC
    ) {
        when (streamAlgo) {
            StreamAlgo.GENERIC -> {
                val state = states[id] ?: DecryptedState(
                    FileOutputStream(dst),
                    symDecryptor = SodiumSymDecryptor(sk),
                    range = range
                )
                val decryptor = state.symDecryptorOrError
                val source = response.source()

                val fos = state.fos

                // On the first chunk, a fresh 24-byte array is filled from the response just
                // below. Later chunks use the nonce stored for this id.
                val nonce = if (range.first == 0) ByteArray(24) else nonces[id] ?: ByteArray(24)

                // the nonce is only sent in front of the first chunk
                if (range.first == 0) {
                    source.readFully(nonce)
                    nonces[id] = nonce
                }

                // ciphertext including the 16-byte MAC, after the nonce on the first chunk
                val bytes =
                    ByteArray(response.contentLength().toInt() - (if (range.first == 0) nonce.size else 0))

                source.readFully(bytes)

                fos.write(
                    decryptor.decrypt(
                        Cipher(
                            nonce, bytes
                        )
                    )
                )

                // A range ending at or past the file size is treated as the last chunk. After it,
                // `getLastDecryptedRange` returns null for this id.
                if (range.second >= fileSize.toInt()) {
                    fos.close()
                    states.remove(id)
                    nonces.remove(id)
                } else {
                    // Keeping the range lets a caller ask how far decryption got and resume from
                    // the next range.
                    states[id] = state.copy(range = range)
                }

                source.close()
            }
            StreamAlgo.STREAM -> {
                val state = states[id] ?: DecryptedState(
                    FileOutputStream(dst),
                    streamDecryptor = SodiumStreamDecryptor(sk),
                    range = range
                )
                val source = response.source()
                val fos = state.fos
                val streamAndAlgo = state.streamDecryptorOrError
                val headerSize: Int

                // Only the first chunk carries the stream header. Reading it and calling `init`
                // must happen before any `pull`.
                if (range.first == 0) {
                    val head = streamAndAlgo.prepareHeaderBytes()

                    source.readFully(head)

                    streamAndAlgo.init(header = head)

                    headerSize = head.size
                } else headerSize = 0

                val bytes = ByteArray(
                    response.contentLength().toInt() - headerSize
                )

                source.readFully(bytes)

                // Non-final chunks go through `pull`, and the chunk that reaches the file size
                // goes through `final`. Getting this choice wrong would break the stream's end
                // handling.
                if (range.second < fileSize.toInt()) {
                    val pulled = streamAndAlgo.pull(bytes)
                    fos.write(pulled)
                    states[id] = state.copy(range = range)
                } else {
                    fos.write(streamAndAlgo.final(bytes))
                    fos.close()
                    states.remove(key = id)
                }

                source.close()
            }
        }
    }

    /**
     * Returns the range of the last non-final chunk written for this id. Returns null before the
     * first chunk and after the final one.
     */
    fun getLastDecryptedRange(id: String): Pair<Int, Int>? {
        return states[id]?.range
    }
}
