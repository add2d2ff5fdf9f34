/*
 * Callback that receives which keypad button was pressed.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code.views

interface KeyboardButtonClickedListener {
    fun onKeyboardClick(keyboardButtonEnum: KeyboardButtonEnum)
}
