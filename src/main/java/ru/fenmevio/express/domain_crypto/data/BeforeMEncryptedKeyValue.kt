/*
 * Encrypts string preferences with a symmetric key that is itself wrapped by an RSA key pair in
 * the Android keystore. When no private key exists under keyAlias, initPreferences creates the RSA
 * pair and a random 32-byte key and stores the wrapped key under sym_key_pref. getString and
 * putString then unwrap that key through decryptSymKey on every call. They pass it, with the
 * build-configured plainAlgo, to the injected decryptor or encryptor.
 */
package ru.fenmevio.express.domain_crypto.data

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import org.libsodium.jni.crypto.Random
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.SharedPreferenceKeyValueProvider
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.fromBase64
import ru.fenmevio.express.domain_crypto.encryption.toBase64

class BeforeMEncryptedKeyValue(
	buildConfigProvider: BuildConfigProvider,
	private val prefsFileName: String,
	private val context: Context,
	private val keyAlias: String,
	private val symEncryptor: StringSymEncryptor,
	private val symDecryptor: StringSymDecryptor
) : SharedPreferenceKeyValueProvider() {

	/**
	 * Opened once per instance; load(null) is required before the AndroidKeyStore can be queried.
	 */
	private val keyStore = KeyStore
		.getInstance("AndroidKeyStore").apply { load(null) }
	private val plainAlgo = PlainAlgo.fromString(buildConfigProvider.plainEncAlgo())

	/**
	 * Unwraps the stored key with the keystore RSA private key and returns it as Base64. If no
	 * private key entry exists under keyAlias the cast fails, so initPreferences must have created
	 * the pair first.
	 */
	fun decryptSymKey(symKeyBase64: String): String {
		val privateKey = (keyStore.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry).privateKey
		val output = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
			init(Cipher.DECRYPT_MODE, privateKey)
		}
		val symKey = output.doFinal(fromBase64(symKeyBase64))
		return toBase64(symKey)
	}

	override fun initPreferences(): SharedPreferences {
		// Generates only when no private key entry is under the alias; an existing entry keeps the
		// key already wrapped in sym_key_pref.
		val doGen = keyStore.getEntry(keyAlias, null) !is KeyStore.PrivateKeyEntry
		if (doGen) {
			val startDate = Calendar.getInstance()
			val endDate = Calendar.getInstance().also { it.add(Calendar.YEAR, 50) }
			val keyPairGeneratorSpec = KeyPairGeneratorSpec.Builder(context)
				.setAlias(keyAlias)
				.setSubject(X500Principal("CN=Example Vendor O=Organization C=Country"))
				.setSerialNumber(BigInteger.ONE)
				.setStartDate(startDate.time)
				.setEndDate(endDate.time)
				.setKeySize(2048)
				.build()
			KeyPairGenerator.getInstance("RSA", "AndroidKeyStore").apply {
				initialize(keyPairGeneratorSpec)
				generateKeyPair()
			}
			// A 2048-bit RSA key with PKCS#1 padding can wrap up to 245 bytes, so these 32 bytes
			// fit; the result is 256 bytes, or 344 Base64 characters.
			val symKey = Random().randomBytes(32)
			val privateKeyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry
			val output =
				Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
					init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
				}
			val encryptedSymKey = output.doFinal(symKey)
			// super.putString skips this class's override, so the wrapped key is stored as plain
			// Base64 and is not run through symEncryptor.
			super.putString("sym_key_pref", toBase64(encryptedSymKey))
		}
		return context.getSharedPreferences(
			prefsFileName, Context.MODE_PRIVATE
		)
	}

	override fun getString(key: String, defValue: String?): String? {
		// Raw read through super; a missing entry returns defValue without touching the keystore.
		val rawValue = super.getString(key, null)
		return if (rawValue == null)
			defValue
		else {
			// A stored value with no sym_key_pref throws IllegalStateException; a null result from
			// the decryptor falls back to defValue.
			val encryptedSymKey = checkNotNull(
				super.getString("sym_key_pref", null)
			) { "Sym key is absent" }
			symDecryptor.decrypt(
				plainAlgo, decryptSymKey(encryptedSymKey),
				rawValue
			) ?: defValue
		}
	}

	/**
	 * A null value reaches super as null, unencrypted; otherwise the key is unwrapped anew on each
	 * call and only the encryptor's string form is stored.
	 */
	override fun putString(key: String, value: String?) {
		super.putString(
			key,
			value?.let {
				val encryptedSymKey = checkNotNull(
					super.getString("sym_key_pref", null)
				) { "Sym key is absent" }
				symEncryptor.encrypt(
					plainAlgo, it,
					decryptSymKey(encryptedSymKey)
				).string
			}
		)
	}
}
