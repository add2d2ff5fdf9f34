/*
 * Tells whether a call may start, or which condition blocks it.
 */
package ru.fenmevio.express.domain.interactors.voex

enum class CanStartCallResult {
    CAN_NOT_WITHOUT_CONNECTION,
    CAN_NOT_WHILE_ANOTHER_CALL_IN_PROGRESS,
    CAN_BE_STARTED
}
