/*
 * Registers a JCA provider whose key store and AES key generator share one in-memory map from
 * alias to key. Call install before anything asks for that key store or a generator; a generator
 * initialised with a spec that carries an alias stores each key it makes under that alias, and the
 * Store reads it back from there. Loading and storing do nothing, so keys live only in the map,
 * and install never clears it.
 */
package ru.fenmevio.express

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stands in for the device's AndroidKeyStore, which Robolectric lacks: an in-memory key store
 * under that name, with the AES key generator that the app's encrypted preferences
 * (MasterKey, Tink) ask it for. The keys are ordinary AES keys, used by the JVM's own ciphers.
 */
object DeviceKeyStore {
    /**
     * Shared by every Store and AesGenerator instance; a concurrent map because keys may be made
     * and read on different threads.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // Security.addProvider ignores a provider whose name is already installed, so the old one
        // is removed first to let repeated installs take effect.
        Security.removeProvider(NAME)
        Security.addProvider(object : Provider(NAME, "1.0", "in-memory device key store") {
            init {
                // The JCA creates these classes by reflection from their names, so they must keep
                // public no-argument constructors.
                put("KeyStore.$NAME", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept: any present alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copied list, so later changes to the map do not affect a running
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * Ignores the stream, so the KeyStore.load call required before first use succeeds and
         * keeps the map's current keys.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * Used when neither the size nor the spec initialiser sets one.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }

        /** Takes the alias and size from the KeyGenParameterSpec that the caller hands in. */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Reads the alias and size reflectively, so any spec with getKeystoreAlias and
            // getKeySize works; a spec lacking either throws. A size of 0 or below keeps the
            // current one, e.g. -1 leaves 256 and 128 gives a 128-bit key.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).let { if (it > 0) size = it }
        }

        /**
         * Security.addProvider puts this provider last, so the plain AES lookup resolves to an
         * earlier provider rather than back to this class; without an alias the key is returned
         * but not stored.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(size) }.generateKey().also { key -> alias?.let { keys[it] = key } }
    }

    private const val NAME = "AndroidKeyStore"
}
