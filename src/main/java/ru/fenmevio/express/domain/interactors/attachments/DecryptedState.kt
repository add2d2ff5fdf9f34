/*
 * Carries the state for writing decrypted data: the output file stream, optional stream and
 * symmetric decryptors, and an integer range.
 */
package ru.fenmevio.express.domain.interactors.attachments

import java.io.FileOutputStream
import java.util.Objects
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumStreamDecryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymDecryptor

data class DecryptedState(
    val fos: FileOutputStream,
    val streamDecryptor: SodiumStreamDecryptor? = null,
    val symDecryptor: SodiumSymDecryptor? = null,
    val range: Pair<Int, Int>
) {
    /**
     * Throws NullPointerException with this message when no stream decryptor was supplied, instead
     * of returning null.
     */
    val streamDecryptorOrError: SodiumStreamDecryptor
        get() = Objects.requireNonNull<SodiumStreamDecryptor>(streamDecryptor, "streamDecryptor is null")

    val symDecryptorOrError: SodiumSymDecryptor
        get() = Objects.requireNonNull<SodiumSymDecryptor>(symDecryptor, "symDecryptor is null")
}
