/*
 * Decrypts chunked ciphertext from an HTTP ResponseBody or a local File and writes the plaintext
 * into dst. GENERIC input is a 24-byte nonce followed by chunks of chunkSize + 16 bytes, and
 * SodiumSymDecryptor opens each chunk with that same nonce. STREAM input is a secretstream header
 * followed by chunks of chunkSize plus the ABYTES overhead, handed to pull in order, with the last
 * chunk passed to final. A chunkSize of 0 treats the whole body as one chunk. Both streams are
 * closed in finally blocks before dst is returned.
 */
package ru.fenmevio.express.domain_crypto.encryption

import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody
import okio.BufferedSource
import org.libsodium.jni.Sodium
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumStreamDecryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymDecryptor

class FileDecryptor {

    /**
     * Throws the NullPointerException itself rather than returning it. It is reached at the end of
     * decrypt when dst is null.
     */
    private fun nullFileError(): Exception {
        throw NullPointerException("File is null");
    }

    /**
     * The body's whole length, [read] bytes of it already taken from [source]. Without a
     * Content-Length (a chunked or compressed response) the rest is read to its end for its length.
     */
    private fun bodyLength(response: ResponseBody, source: BufferedSource, read: Int): Int =
        (if (response.contentLength() >= 0) response.contentLength()
        else read + source.apply { request(Long.MAX_VALUE) }.buffer.size).toInt()

    /**
     * Reads the ciphertext through the response's BufferedSource. readFully either fills each
     * buffer or throws if the body ends first.
     */
    fun decrypt(
        sk: ByteArray,
        response: ResponseBody,
        dst: File?,
        chunkSize: Int,
        streamAlgo: StreamAlgo = StreamAlgo.GENERIC
    ): File {

        when (streamAlgo) {
            StreamAlgo.GENERIC -> {
                // Use SecretBox(non-AEAD) type
                val decryptor = SodiumSymDecryptor(sk)

                val bufferedSource = response.source()
                val outputStream = FileOutputStream(dst)
                try {
                // Starts at 24 because fileLen counts the whole body, nonce included, and the
                // nonce has already been consumed.
                var byteCount: Long = 24 // nonce is always 24 bytes length
                val nonce = ByteArray(24)

                // reading nonce from stream first and then data after it
                bufferedSource.readFully(nonce)

                val fileLen = bodyLength(response, bufferedSource, nonce.size)

                // Each encrypted chunk carries 16 bytes more than its plaintext. For example,
                // chunkSize 1024 gives bufferLen 1040, and 0 gives fileLen + 16.
                var bufferLen = if (chunkSize == 0) fileLen else chunkSize
                bufferLen += 16

                var buffer = ByteArray(bufferLen)

                // Trace for a 1564-byte body with chunkSize 1024. The first pass reads 1040 bytes
                // and byteCount goes from 24 to 1064. The second pass finds 500 bytes left,
                // shrinks the buffer to 500 and moves byteCount to 2104, which ends the loop.
                while (byteCount <= fileLen) {
                    if (bufferLen > fileLen - byteCount) {
                        buffer = ByteArray(fileLen - byteCount.toInt())
                    }

                    bufferedSource.readFully(buffer)

                    // Every chunk uses the single nonce from the head of the body, matching
                    // FileEncryptor, which encrypts each chunk with one nonce.
                    outputStream.write(decryptor.decrypt(Cipher(nonce, buffer)))

                    // Adds the full bufferLen even after a shorter last chunk, which pushes
                    // byteCount past fileLen and stops the loop.
                    byteCount += bufferLen
                }

                } finally {
                    // Runs even when decryption throws. In that case the chunks already written
                    // stay in dst.
                    outputStream.close()
                    bufferedSource.close()
                }
            }
            StreamAlgo.STREAM -> {
                val bufferedSource = response.source()
                val outputStream = FileOutputStream(dst)
                try {

                val decryptor = SodiumStreamDecryptor(sk)
                // The decryptor sizes the header array, and it must be filled from the body before
                // init.
                val header = decryptor.prepareHeaderBytes()

                bufferedSource.readFully(header)

                // init must run before any pull or final, because both depend on the state set up
                // from this header.
                decryptor.init(header)

                val fileLen = bodyLength(response, bufferedSource, header.size)

                val chunkLen = if (chunkSize == 0) fileLen else chunkSize

                // Each stream chunk grows by libsodium's secretstream ABYTES, so reads must take
                // the plaintext size plus that overhead.
                var bufferLen = chunkLen + Sodium.crypto_secretstream_xchacha20poly1305_abytes()
                var buffer = ByteArray(bufferLen)

                // Counted from the header size, because fileLen includes the header already read.
                var byteCount: Long = header.size.toLong()

                while (byteCount <= fileLen) {
                    if (bufferLen > fileLen - byteCount) {
                        buffer = ByteArray(fileLen - byteCount.toInt())
                    }

                    bufferedSource.readFully(buffer)

                    // pull runs while more than one full buffer remains beyond byteCount, and
                    // final handles the rest. A chunk that exactly fills the remainder goes to
                    // final, because the test is strictly greater.
                    outputStream.write(
                        if (fileLen - byteCount > bufferLen) decryptor.pull(buffer)
                        else decryptor.final(buffer)
                    )

                    byteCount += bufferLen
                }

                } finally {
                    outputStream.close()
                    bufferedSource.close()
                }
            }
        }


        // Returns the same File that received the plaintext.
        return dst ?: throw nullFileError()
    }

    /**
     * Uses the same two layouts as the ResponseBody overload, but takes the ciphertext from src
     * through InputStream.read.
     */
    fun decrypt(sk: ByteArray, src: File, dst: File?, chunkSize: Int, streamAlgo: StreamAlgo = StreamAlgo.GENERIC): File {

        when (streamAlgo) {
            StreamAlgo.GENERIC -> {
                // Use SecretBox(non-AEAD) type
                val decryptor = SodiumSymDecryptor(sk)

                val inputStream = src.inputStream()
                val outputStream = FileOutputStream(dst)
                try {

                // Starts at 24 because src.length() counts the nonce at the head of the file.
                var byteCount: Long = 24 // nonce is always 24 bytes length
                val nonce = ByteArray(24)

                // reading nonce from stream first and then data after it
                inputStream.read(nonce)

                // The whole file length, nonce included. The loop compares byteCount against this
                // value.
                val fileLen = src.length().toInt()

                var bufferLen = if (chunkSize == 0) fileLen else chunkSize
                bufferLen += 16

                var buffer = ByteArray(bufferLen)

                while (byteCount <= fileLen) {
                    if (bufferLen > fileLen - byteCount) {
                        buffer = ByteArray(fileLen - byteCount.toInt())
                    }

                    inputStream.read(buffer)

                    outputStream.write(decryptor.decrypt(Cipher(nonce, buffer)))

                    byteCount += bufferLen
                }

                } finally {
                    outputStream.close()
                    inputStream.close()
                }
            }
            StreamAlgo.STREAM -> {
                val inputStream = src.inputStream()
                val outputStream = FileOutputStream(dst)
                try {

                val decryptor = SodiumStreamDecryptor(sk)
                val header = decryptor.prepareHeaderBytes()

                inputStream.read(header)

                decryptor.init(header)

                // The total file length, including the header just read, which is why byteCount
                // starts at header.size.
                val fileLen = src.length().toInt()

                val chunkLen = if (chunkSize == 0) fileLen else chunkSize

                var bufferLen = chunkLen + Sodium.crypto_secretstream_xchacha20poly1305_abytes()
                var buffer = ByteArray(bufferLen)

                var byteCount: Long = header.size.toLong()

                while (byteCount <= fileLen) {
                    if (bufferLen > fileLen - byteCount) {
                        buffer = ByteArray(fileLen - byteCount.toInt())
                    }

                    inputStream.read(buffer)

                    // Follows the same pull-or-final choice as the ResponseBody overload, so only
                    // the chunk reaching the end of src is finalized.
                    outputStream.write(
                        if (fileLen - byteCount > bufferLen) decryptor.pull(buffer)
                        else decryptor.final(buffer)
                    )

                    byteCount += bufferLen
                }

                } finally {
                    outputStream.close()
                    inputStream.close()
                }
            }
        }

        // Returns dst once both streams are closed.
        return dst ?: throw nullFileError()
    }

}
