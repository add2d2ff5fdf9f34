/*
 * Holds one phone number, with a flag marking it as SIP.
 */
package ru.fenmevio.express.data.model.phonebook.contact_card

data class ContactPhone(
    val phone: String,
    val isSip: Boolean = false
)
