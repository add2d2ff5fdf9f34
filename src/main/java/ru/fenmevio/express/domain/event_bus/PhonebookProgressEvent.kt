/*
 * Carries a phonebook sync stage code together with its computed percentage.
 */
package ru.fenmevio.express.domain.event_bus

data class PhonebookProgressEvent(
    val stage: Int,
    val progress: Int
)
