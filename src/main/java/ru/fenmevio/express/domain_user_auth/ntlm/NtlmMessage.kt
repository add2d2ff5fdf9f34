/*
 * Builds and parses NTLM messages kept as a growable list of bytes. An outgoing message starts
 * from the type-only constructor, calls prepare() for signature and type, appends its fields with
 * the add methods and leaves as Base64 through getResponse(). An incoming message is decoded by
 * the Base64 constructor, checked by verifyMessage() and then read by absolute offset. Integers
 * are little-endian, and each read throws NtlmEngineException when the buffer is too short.
 */
package ru.fenmevio.express.domain_user_auth.ntlm

import android.util.Base64

import java.nio.charset.Charset

open class NtlmMessage {
    companion object {
        const val NTLMSSP_NEGOTIATE_UNICODE = 1

        const val NTLM_NEGOTIATE_OEM = 2

        const val NTLMSSP_REQUEST_TARGET = 4

        const val NTLMSSP_NEGOTIATE_NTLM = 512

        const val NTLMSSP_NEGOTIATE_ALWAYS_SIGN = 32768

        const val NTLMSSP_TARGET_TYPE_DOMAIN = 65536

        const val NTLMSSP_TARGET_TYPE_SERVER = 131072

        const val NTLMSSP_NEGOTIATE_VERSION = 33554432

        const val NTLMSSP_NEGOTIATE_LM_KEY = 128

        val DEFAULT_CHARSET: Charset = Charset.forName("US-ASCII")

        // "NTLMSSP" followed by a terminating zero byte
        val SIGNATURE: ByteArray = run {
            val bytes = "NTLMSSP".toByteArray(DEFAULT_CHARSET)
            // Seven ASCII letters plus the zero byte make SIGNATURE eight bytes long, so the
            // message type field sits at offset 8.
            val signature = ByteArray(bytes.size + 1)
            System.arraycopy(bytes, 0, signature, 0, bytes.size)
            signature[bytes.size] = 0
            signature
        }
    }

    private val buffer = mutableListOf<Byte>()
    private val messageType: Int

    constructor(messageType: Int) {
        this.messageType = messageType
    }

    constructor(messageBody: CharSequence, messageType: Int) {
        val bodyBytes = messageBody.toString().toByteArray(DEFAULT_CHARSET)
        // The text is turned into US-ASCII bytes and decoded with no line breaks expected;
        // malformed Base64 makes Android's decoder throw IllegalArgumentException, not
        // NtlmEngineException.
        val decoded = Base64.decode(bodyBytes, Base64.NO_WRAP)
        buffer.addAll(decoded.toList())
        this.messageType = messageType
    }

    fun addByte(b: Byte) {
        buffer.add(b)
    }

    fun addBytes(bytes: ByteArray?) {
        if (bytes == null) return
        for (b in bytes) {
            buffer.add(b)
        }
    }

    /**
     * Writes the low 32 bits least significant byte first, so 2600 (0x0A28) becomes 28 0A 00 00.
     */
    fun addULong(value: Int) {
        addByte((value and 0xff).toByte())
        addByte(((value shr 8) and 0xff).toByte())
        addByte(((value shr 16) and 0xff).toByte())
        addByte(((value shr 24) and 0xff).toByte())
    }

    fun addUShort(value: Int) {
        addByte((value and 0xff).toByte())
        addByte(((value shr 8) and 0xff).toByte())
    }

    /**
     * Appends rather than inserts, so the signature lands at offset 0 only if nothing was added
     * before this call.
     */
    fun prepare() {
        addBytes(SIGNATURE)
        addULong(messageType)
    }

    fun getResponse(): String = toBase64(toByteArray(buffer))

    fun getBytes(): ByteArray = toByteArray(buffer)

    fun toBase64(bytes: ByteArray?): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun toByteArray(byteList: List<Byte>): ByteArray {
        val bytes = ByteArray(byteList.size)
        var i = 0
        for (b in byteList) {
            bytes[i++] = b
        }
        return bytes
    }

    @Throws(NtlmEngineException::class)
    fun readBytes(from: Int, count: Int): List<Byte> {
        // Rejects any range ending past the buffer; the ArrayList copy keeps the result usable
        // after later appends, which would break a bare subList view.
        if (buffer.size < from + count) {
            throw NtlmEngineException("NTLM: Message too short")
        }
        return ArrayList(buffer.subList(from, from + count))
    }

    @Throws(NtlmEngineException::class)
    fun readUShort(position: Int): Int {
        if (buffer.size < position + 2) {
            throw NtlmEngineException("NTLM authentication - buffer too small for WORD")
        }
        // Each byte is masked with 0xFF to undo sign extension, so bytes 28 0A give 0x0A28 = 2600
        // rather than a negative value.
        var result = (buffer[position].toInt() and 0xFF)
        result = result or (((buffer[position + 1].toInt() and 0xFF) shl 8))
        return result
    }

    @Throws(NtlmEngineException::class)
    fun readULong(position: Int): Int {
        if (buffer.size < position + 4) {
            throw NtlmEngineException("NTLM authentication - buffer too small for DWORD")
        }
        var result = (buffer[position].toInt() and 0xFF)
        result = result or (((buffer[position + 1].toInt() and 0xFF) shl 8))
        result = result or (((buffer[position + 2].toInt() and 0xFF) shl 16))
        // The top byte shifted by 24 lands in the sign bit, so a field such as FF FF FF FF comes
        // back as -1.
        result = result or (((buffer[position + 3].toInt() and 0xFF) shl 24))
        return result
    }

    @Throws(NtlmEngineException::class)
    fun verifyMessage() {
        if (buffer.size < SIGNATURE.size) {
            throw NtlmEngineException("NTLM message decoding error - packet too short")
        }
        var i = 0
        while (i < SIGNATURE.size) {
            if (buffer[i] != SIGNATURE[i]) {
                throw NtlmEngineException("NTLM message expected - instead got unrecognized bytes")
            }
            i++
        }

        // The type follows the 8-byte signature, so this read also throws when the buffer holds
        // fewer than 12 bytes.
        val type = readULong(SIGNATURE.size)
        if (type != messageType) {
            throw NtlmEngineException(
                "NTLM type $messageType message expected - instead got type $type"
            )
        }
    }
}
