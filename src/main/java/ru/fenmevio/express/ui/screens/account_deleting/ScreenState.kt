/*
 * Three display modes the deletion screen switches between while checking input.
 */
package ru.fenmevio.express.ui.screens.account_deleting

enum class ScreenState {
    DEFAULT, READY_TO_DELETING, WRONG_PHONE_NUMBER
}
