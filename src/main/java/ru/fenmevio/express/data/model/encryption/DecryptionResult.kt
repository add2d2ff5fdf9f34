/*
 * Pairs a status, WRONG_DATA unless set, with an optional result that holds chat and key details
 * and a typed payload.
 */
package ru.fenmevio.express.data.model.encryption

/**
 * Represents the result of decryption
 */
data class DecryptionResult<T>(
    val status: Status = Status.WRONG_DATA,
    val result: Result<T>? = null
) {

    data class Result<T>(
        val chatId: String,
        val connType: String,
        val keyKind: String,
        val symmetricKey: String,
        val decryptedPayload: T
    )

    /**
     * Each status has a fixed numeric id, from 1 through 5.
     */
    enum class Status(val id: Int) {
        WRONG_DATA(1),
        DECRYPTION_FAILED(2),
        RECEIVING_DATA_ERROR(3),
        UNKNOWN_SENDER(4),
        SUCCESS(5)
    }
}
