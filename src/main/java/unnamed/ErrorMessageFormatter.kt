package unnamed

import ru.fenmevio.express.data.model.encryption.DecryptionResult

/**
 * Builds the message of a failed decryption from a builder that already holds its prefix.
 */
object ErrorMessageFormatter {

    /**
     * Appends the result's status to [builder] and returns the whole text, e.g. "Reason: DECRYPTION_FAILED".
     */
    @JvmStatic
    fun format(result: DecryptionResult<*>, builder: StringBuilder): String {
        builder.append(result.status)
        return builder.toString()
    }
}
