/*
 * Four fixed reason values, paired with a code in FileDownloadException.
 */
package ru.fenmevio.express.exceptions

enum class FailureReason {
    ACCESS, ANTIVIRUS, ANTIVIRUS_THREAT_FOUND, UNKNOWN
}
