package ru.fenmevio.express.domain_crypto.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * The PIN for biometric unlock is kept encrypted with an RSA key pair of the Android key store:
 * encoding needs only the public key, decoding needs the private key, which is usable only after
 * the user has authenticated with biometrics (the prompt's cipher from getCryptoObject).
 */
object CryptoUtils {

    private const val KEY_STORE = "AndroidKeyStore"
    private const val KEY_ALIAS = "pin_code_biometric_key"
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    private fun keyStore(): KeyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }

    private fun getOrCreateKeyStore(): KeyStore {
        val keyStore = keyStore()
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE)
            generator.initialize(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setUserAuthenticationRequired(true)
                    .build()
            )
            generator.generateKeyPair()
        }
        return keyStore
    }

    /** Cipher for the biometric prompt; throws UnrecoverableKeyException when the key can't be read. */
    fun getCryptoObject(): BiometricPrompt.CryptoObject? {
        val keyStore = getOrCreateKeyStore()
        val privateKey = keyStore.getKey(KEY_ALIAS, null) as? PrivateKey ?: return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return BiometricPrompt.CryptoObject(cipher)
    }

    fun encode(value: String): String? = try {
        val keyStore = getOrCreateKeyStore()
        val publicKey = keyStore.getCertificate(KEY_ALIAS).publicKey
        // The key store's public key carries the key's restrictions, an unrestricted copy encrypts.
        val unrestricted = KeyFactory.getInstance(publicKey.algorithm)
            .generatePublic(X509EncodedKeySpec(publicKey.encoded))
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, unrestricted)
        Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    fun decode(encoded: String, cipher: Cipher): String? = try {
        String(cipher.doFinal(Base64.decode(encoded, Base64.NO_WRAP)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    fun deleteInvalidKey() {
        try {
            val keyStore = keyStore()
            if (keyStore.containsAlias(KEY_ALIAS)) {
                keyStore.deleteEntry(KEY_ALIAS)
            }
        } catch (e: Exception) {
        }
    }
}
