/*
 * Holds a contact type and value that Gson writes under the keys contact_type and contact.
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

data class ContactRequest(

    // Тип контакта
    @SerializedName("contact_type")
    val contactType: String,

    // Значение контакта
    @SerializedName("contact")
    val contact: String
)
