/*
 * Two states that tell whether a contact card operation is running.
 */
package ru.fenmevio.express.ui.screens.contact_card

enum class OperationState {
    IDLE,
    IN_PROGRESS
}
