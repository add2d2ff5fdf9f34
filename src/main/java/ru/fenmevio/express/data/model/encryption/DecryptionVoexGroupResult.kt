/*
 * Group decryption outcome shaped like DecryptionResult, but its result holds only chat id,
 * symmetric key and payload, and its status defaults to WRONG_DATA.
 */
package ru.fenmevio.express.data.model.encryption

data class DecryptionVoexGroupResult<T>(
    val status: Status = Status.WRONG_DATA,
    val result: Result<T>? = null
) {

    data class Result<T>(
        val chatId: String,
        val symmetricKey: String,
        val decryptedPayload: T
    )

    enum class Status(val id: Int) {
        WRONG_DATA(1),
        DECRYPTION_FAILED(2),
        RECEIVING_DATA_ERROR(3),
        UNKNOWN_SENDER(4),
        SUCCESS(5)
    }
}
