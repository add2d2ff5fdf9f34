/*
 * Lists the three send states a record can hold: failed, not sent, sent.
 */
package ru.fenmevio.express.data.database.models

enum class SendState {
    FAILED, NOT_SENT, SENT
}
