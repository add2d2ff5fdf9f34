package ru.fenmevio.express.ui.screens.dialpad.keyboard

/**
 * A key of the dial keyboard; value is the character it types into the phone field. BUTTON_PLUS
 * has no key of its own and comes from a long press on zero.
 */
enum class DialKeyboardButtonEnum(val value: String) {
    BUTTON_0("0"),
    BUTTON_1("1"),
    BUTTON_2("2"),
    BUTTON_3("3"),
    BUTTON_4("4"),
    BUTTON_5("5"),
    BUTTON_6("6"),
    BUTTON_7("7"),
    BUTTON_8("8"),
    BUTTON_9("9"),
    BUTTON_ASTERISK("*"),
    BUTTON_HASH("#"),
    BUTTON_PLUS("+")
}
