/*
 * Selects invite versus cancellation. realName is written verbatim after METHOD:.
 */
package ru.fenmevio.express.utils.icalendar

enum class IcsMethod(val realName: String) {
    REQUEST("REQUEST"), CANCEL("CANCEL")
}
