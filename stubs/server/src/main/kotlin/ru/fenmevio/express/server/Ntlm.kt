package ru.fenmevio.express.server

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.digests.MD4Digest

/**
 * The corporate server's side of an NTLM sign-in (a password checked without being sent): the challenge (the type 2
 * message, base64) for a client's negotiate, and the check of its answer (the type 3 message) against the account's
 * password, by its NTLMv2 response: HMAC-MD5 of the challenge and the client's blob, keyed by HMAC-MD5 of the
 * upper-cased user and the domain, itself keyed by MD4 of the password (all text UTF-16LE).
 */
internal object Ntlm {
	private const val NEGOTIATE_UNICODE = 0x1
	private const val REQUEST_TARGET = 0x4
	private const val NEGOTIATE_NTLM = 0x200
	private const val ALWAYS_SIGN = 0x8000
	private const val TARGET_TYPE_DOMAIN = 0x10000
	private const val NEGOTIATE_TARGET_INFO = 0x800000
	private val SIGNATURE = "NTLMSSP\u0000".toByteArray(Charsets.US_ASCII)

	/** The user and domain a type 3 message names, with its NT response. */
	class Answer(val user: String, val domain: String, val ntResponse: ByteArray)

	/** The type 2 message of [challenge] (8 bytes) from the server's [domain]: its name and target info (the domain). */
	fun challenge(challenge: ByteArray, domain: String): String {
		val name = domain.uppercase().toByteArray(Charsets.UTF_16LE)
		val info = ByteBuffer.allocate(name.size + 8).order(ByteOrder.LITTLE_ENDIAN)
			.putShort(2).putShort(name.size.toShort()).put(name).putShort(0).putShort(0).array()
		val message = ByteBuffer.allocate(48 + name.size + info.size).order(ByteOrder.LITTLE_ENDIAN)
			.put(SIGNATURE).putInt(2)
			.putShort(name.size.toShort()).putShort(name.size.toShort()).putInt(48)
			.putInt(NEGOTIATE_UNICODE or REQUEST_TARGET or NEGOTIATE_NTLM or ALWAYS_SIGN or TARGET_TYPE_DOMAIN or NEGOTIATE_TARGET_INFO)
			.put(challenge).putLong(0)
			.putShort(info.size.toShort()).putShort(info.size.toShort()).putInt(48 + name.size)
			.put(name).put(info)
		return Base64.getEncoder().encodeToString(message.array())
	}

	/** The type 3 message's user, domain and NT response, or null if it is not one. */
	fun answer(message: String): Answer? {
		val bytes = runCatching { Base64.getDecoder().decode(message) }.getOrNull() ?: return null
		if (bytes.size < 52 || !bytes.copyOf(8).contentEquals(SIGNATURE)) return null
		val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
		if (buffer.getInt(8) != 3) return null
		fun field(at: Int): ByteArray? {
			val length = buffer.getShort(at).toInt() and 0xffff
			val offset = buffer.getInt(at + 4)
			return if (offset < 0 || offset + length > bytes.size) null else bytes.copyOfRange(offset, offset + length)
		}
		val nt = field(20) ?: return null
		val domain = field(28) ?: return null
		val user = field(36) ?: return null
		return Answer(String(user, Charsets.UTF_16LE), String(domain, Charsets.UTF_16LE), nt)
	}

	/** Whether [answer] to [challenge] was made with [password]. */
	fun verify(answer: Answer, challenge: ByteArray, password: String): Boolean {
		if (answer.ntResponse.size <= 16) return false
		val passwordHash = ByteArray(16).also { MD4Digest().apply { val bytes = password.toByteArray(Charsets.UTF_16LE); update(bytes, 0, bytes.size); doFinal(it, 0) } }
		val key = hmac(passwordHash, (answer.user.uppercase() + answer.domain).toByteArray(Charsets.UTF_16LE))
		val blob = answer.ntResponse.copyOfRange(16, answer.ntResponse.size)
		return MessageDigest.isEqual(hmac(key, challenge + blob), answer.ntResponse.copyOf(16))
	}

	private fun hmac(key: ByteArray, data: ByteArray): ByteArray =
		Mac.getInstance("HmacMD5").apply { init(SecretKeySpec(key, "HmacMD5")) }.doFinal(data)
}
