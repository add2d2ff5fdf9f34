/*
 * Fixed set of signature verification outcomes, each carrying a distinct integer id from 1 to 6.
 */
package ru.fenmevio.express.domain.interactors.encryption

enum class VerifyResult(val id : Int) {
    OLD_CLIENT(1),
    UNKNOWN_SENDER(2),
    UNKNOWN_ENCRYPTOR(3),
    SIGNATURE_VERIFICATION_FAILED(4),
    RECEIVING_DATA_ERROR(5),
    VERIFIED(6);
}
