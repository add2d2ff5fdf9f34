/*
 * Encrypts an attachment's plaintext chunks one at a time, keeping per-attachment state between
 * calls so that a chunk stream can be continued. State keyed by id holds the encryptor, the nonce,
 * the last sequence number and that chunk's encrypted bytes. A repeated call with the same
 * sequence number returns the stored bytes instead of encrypting again. The state is removed once
 * the chunk marked last has been encrypted.
 */
package ru.fenmevio.express.domain.interactors.attachments

import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_crypto.encryption.fromBase64
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumStreamEncryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymEncryptor

class AttachmentChunkEncryptor {
    private val states = mutableMapOf<String, EncryptedState>()

    fun encrypt(
        id: String,
        chunk: AttachmentChunk,
        symKey: String,
        algo: String
    ): EncryptedChunk {
        val attachmentState = states[id]
        val existedBuffer = attachmentState?.encryptedBuffer
        val enrichedChunk: EncryptedChunk

        // The cached result is returned only when the state exists, holds a buffer and matches the
        // chunk's seqNum. A retried chunk then gets identical bytes, and the stream encryptor is
        // not advanced a second time.
        if (attachmentState != null && existedBuffer != null && attachmentState.seqNum == chunk.seqNum) {
            enrichedChunk = EncryptedChunk(
                seqNum = attachmentState.seqNum,
                bytes = existedBuffer
            )
        } else {
            var state = states[id]

            if (state == null) {
                // The key is decoded from base64 only when the state is created. Later chunks use
                // the key already stored in the state.
                state = EncryptedState(id, chunk.seqNum, fromBase64(symKey))
            }

            val encryptedBytes: ByteArray
            var header: ByteArray? = null

            with(state) {
                when (StreamAlgo.fromString(algo)) {
                    StreamAlgo.STREAM -> {
                        // `streamEncryptor` here is the state's field, brought into scope by
                        // `with(state)`. A new encryptor is built only when the state has none
                        // yet.
                        val streamEncryptor = streamEncryptor ?: SodiumStreamEncryptor(sk)

                        if (state.streamEncryptor == null) {
                            // only get header if stream wasn't initialized before
                            header = streamEncryptor.init()
                        }

                        val nextChunk = chunk.buffer

                        // The last chunk must go through `final` so the stream is closed off.
                        // Every other chunk goes through `push`.
                        val encRes = when (chunk.isLast) {
                            true -> streamEncryptor.final(nextChunk)
                            else -> streamEncryptor.push(nextChunk)
                        }

                        encryptedBytes = when {
                            // The header goes only in front of the first chunk's ciphertext. For
                            // example, a header of 24 bytes and a ciphertext of 1017 bytes give
                            // 1041 output bytes for chunk 1.
                            chunk.isFirst && header != null -> header!! + encRes

                            else -> encRes
                        }

                        if (chunk.isLast) {
                            states.remove(id)
                        } else {
                            // The encrypted bytes are cached together with the seqNum so the retry
                            // branch above can return them.
                            states[id] =
                                copy(
                                    seqNum = chunk.seqNum,
                                    streamEncryptor = streamEncryptor,
                                    encryptedBuffer = encryptedBytes
                                )
                        }

                        enrichedChunk = EncryptedChunk(seqNum = chunk.seqNum, bytes = encryptedBytes)
                    }
                    StreamAlgo.GENERIC -> {
                        val encryptor = symEncryptor ?: SodiumSymEncryptor(sk)
                        // A nonce is created once per attachment, stored in the state and passed
                        // to every later chunk of that id. It is prepended only to the first
                        // chunk's output.
                        val seedNonce = nonce ?: encryptor.createNonce()

                        val cipher = encryptor.encrypt(
                            bytes = chunk.buffer,
                            nonce = seedNonce
                        )

                        encryptedBytes = (if (chunk.isFirst) seedNonce else byteArrayOf()) + cipher.message

                        if (chunk.isLast) {
                            states.remove(id)
                        } else {
                            states[id] =
                                copy(
                                    seqNum = chunk.seqNum,
                                    symEncryptor = encryptor,
                                    nonce = seedNonce,
                                    encryptedBuffer = encryptedBytes
                                )
                        }

                        enrichedChunk = EncryptedChunk(seqNum = chunk.seqNum, bytes = encryptedBytes)
                    }
                }
            }
        }

        return enrichedChunk
    }
}
