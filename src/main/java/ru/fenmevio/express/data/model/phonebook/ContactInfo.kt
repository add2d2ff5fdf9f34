package ru.fenmevio.express.data.model.phonebook

/**
 * Holds the same pair as ContactRequest, but both values are required and carry no Gson key names.
 */
data class ContactInfo(
    // Значение контакта
    val contact: String,
    // Тип контакта
    val contactType: String
)
