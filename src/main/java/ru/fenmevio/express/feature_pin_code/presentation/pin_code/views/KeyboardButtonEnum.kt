package ru.fenmevio.express.feature_pin_code.presentation.pin_code.views

/**
 * Keys of the PIN keyboard; buttonValue is the digit, BUTTON_CLEAR deletes the last digit.
 */
enum class KeyboardButtonEnum(val buttonValue: Int) {
    BUTTON_0(0),
    BUTTON_1(1),
    BUTTON_2(2),
    BUTTON_3(3),
    BUTTON_4(4),
    BUTTON_5(5),
    BUTTON_6(6),
    BUTTON_7(7),
    BUTTON_8(8),
    BUTTON_9(9),
    BUTTON_CLEAR(-1)
}
