package ru.fenmevio.express.domain_crypto.encryption

import java.io.File
import java.io.IOException
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumStreamEncryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymEncryptor

class FileEncryptor {

    /**
     * ENCRYPT WITH SECRET KEY
     *
     *  src - file which you have
     *  dst - file which you get after encryption
     *  sk - secret key
     *  chunkSize - is a *bufferLen* for chunk to read from file
     *  streamAlgo - GENERIC (SecretBox non-AEAD) or STREAM
     *
     * */
    @Throws(IOException::class)
    fun encrypt(
        src: File,
        dst: File,
        sk: ByteArray,
        chunkSize: Int,
        streamAlgo: StreamAlgo = StreamAlgo.GENERIC
    ): File {

        when (streamAlgo) {
            StreamAlgo.GENERIC -> {
                // Use SecretBox(Non-AEAD) type
                val encryptor = SodiumSymEncryptor(sk);

                val nonce = encryptor.createNonce() //nonce is used for appending to data after encryption

                val inputStream = src.inputStream()
                val outputStream = dst.outputStream()

                var byteCount = 0
                var buffer = ByteArray(if (chunkSize != 0) chunkSize else src.length().toInt())
                val fileLen = src.length().toInt()

                //writing first unencrypted nonce for decrypting
                outputStream.write(nonce)

                //encryption
                while (byteCount <= fileLen) {
                    if (buffer.size > fileLen - byteCount) {
                        buffer = ByteArray(fileLen - byteCount)
                    }

                    inputStream.read(buffer)

                    outputStream.write(
                        encryptor.encrypt(
                            buffer,
                            nonce
                        ).message
                    )

                    byteCount += if (chunkSize != 0) chunkSize else fileLen + 1
                }

                outputStream.close()
                inputStream.close()
            }
            StreamAlgo.STREAM -> {

                // Use StreamEncryptor
                val encryptor = SodiumStreamEncryptor(sk)

                val inputStream = src.inputStream()
                val outputStream = dst.outputStream()

                var byteCount = 0
                var buffer = ByteArray(if (chunkSize != 0) chunkSize else src.length().toInt())
                val fileLen = src.length().toInt()

                //writing first unencrypted header for decryptor initialization
                outputStream.write(encryptor.init())

                //encryption
                while (byteCount <= fileLen) {
                    if (buffer.size > fileLen - byteCount) {
                        buffer = ByteArray(fileLen - byteCount)
                    }

                    inputStream.read(buffer)

                    //The last chunk must be pushed using `final()`
                    outputStream.write(
                        if (chunkSize != 0 && fileLen - byteCount > chunkSize) encryptor.push(buffer)
                        else encryptor.final(buffer)
                    )

                    byteCount += if (chunkSize != 0) chunkSize else fileLen + 1
                }

                outputStream.close()
                inputStream.close()
            }
        }

        return dst
    }

}
