/*
 * Receives the dial-pad key that was pressed, as a DialKeyboardButtonEnum value.
 */
package ru.fenmevio.express.ui.screens.dialpad.keyboard

interface DialKeyboardClickedListener {
    fun onKeyboardClick(keyboardButtonEnum: DialKeyboardButtonEnum)
}
