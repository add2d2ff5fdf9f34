/*
 * Decrypts a user's RTS and CTS private keys. RTS keys are opened with a password through
 * libsodium symmetric decryption. CTS keys are opened asymmetrically with the RTS key pair, with a
 * fallback to the password. Results are wrapped in DecryptedPrivateKey, whose migration status
 * records which route worked.
 */
package ru.fenmevio.express.domain_crypto.domain

import android.util.Base64

import ru.fenmevio.express.domain_crypto.encryption.Cipher
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.createFromString
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_crypto.model.DecryptedPrivateKey
import ru.fenmevio.express.domain_crypto.model.MigrationStatus

/**
 * Расшифровка ключей
 */
class KeysDecryptInteractor {

    private fun decryptWithKey(encryptedString: String, decryptKey: String): String {
        // Any failure in decoding or decrypting is thrown to the caller; the public wrappers turn
        // it into Error.
        val symCypher = Cipher.fromBase64(encryptedString)
        val key = createFromString(decryptKey)
        val decryptor = SodiumSymDecryptor(key)
        val decrypted = decryptor.decrypt(symCypher)

        // Результат длиннее 32 байт уже закодирован в Base64, иначе это сырой ключ
        return if (decrypted.size > 32) {
            // Decoding and re-encoding with Base64.DEFAULT flags returns the value in this class's
            // Base64 form rather than the raw bytes as text.
            Base64.encodeToString(Base64.decode(decrypted, Base64.DEFAULT), Base64.DEFAULT)
        } else {
            toBase64(decrypted)
        }
    }

    fun decryptCtsPrivateKey(ctsPrivateKey: String, rtsPublicKey: String, rtsPrivateKey: String): String {
        // Unlike the four-argument overload, this one has no catch, so decryption failures reach
        // the caller.
        return StringAsymDecryptor().decrypt(rtsPublicKey, rtsPrivateKey, ctsPrivateKey)
    }

    fun decryptRtsPrivateKey(rtsPrivateKey: String, password: String): DecryptedPrivateKey {
        // Any exception, including a wrong password, yields Error instead of throwing.
        return try {
            val decrypted = decryptWithKey(rtsPrivateKey, password)
            DecryptedPrivateKey.Decrypted(decrypted, MigrationStatus.MIGRATED)
        } catch (e: Exception) {
            DecryptedPrivateKey.Error
        }
    }

    fun decryptCtsPrivateKey(ctsPrivateKey: String, password: String, rtsPublicKey: String, rtsPrivateKey: String): DecryptedPrivateKey {
        return try {
            // The RTS-key route is tried first; success counts as MIGRATED.
            val newCtsSk = StringAsymDecryptor().decrypt(rtsPublicKey, rtsPrivateKey, ctsPrivateKey)
            DecryptedPrivateKey.Decrypted(newCtsSk, MigrationStatus.MIGRATED)
        } catch (e: Exception) {
            try {
                // If the RTS-key route fails, the password route is tried and its success counts
                // as LEGACY; if both fail, Error is returned.
                val decrypted = decryptWithKey(ctsPrivateKey, password)
                DecryptedPrivateKey.Decrypted(decrypted, MigrationStatus.LEGACY)
            } catch (e: Exception) {
                DecryptedPrivateKey.Error
            }
        }
    }
}
