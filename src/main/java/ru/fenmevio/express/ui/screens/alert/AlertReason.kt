/*
 * Why the alert screen is shown, each reason paired with the integer carried in the intent extra.
 */
package ru.fenmevio.express.ui.screens.alert

enum class AlertReason(val value: Int) {
    NONE(-1),
    NEED_UPDATE_APP(0),
    NEED_CLEAR_APP(1),
    NEED_UPDATE_BACKEND(2);

    companion object {
        /**
         * Linear search over all entries; any value with no match yields NONE.
         */
        fun getReasonByValue(value: Int) =
            values().find { it.value == value } ?: NONE
    }
}
