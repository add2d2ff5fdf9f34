package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

/**
 * Every field except isActive is nullable, so a missing key leaves it null; isActive is a
 * primitive Boolean, so a missing active key reads as false.
 */
data class ContactResponse(

    // UUID объекта контакта
    @SerializedName("id_uuid")
    val idUuid: String?,

    // Тип контакта
    @SerializedName("contact_type")
    val contactType: String?,

    // Значение контакта
    @SerializedName("contact")
    val contact: String?,

    // Исходное значение контакта
    @SerializedName("source_contact")
    val sourceContact: String?,

    // huid пользователя
    @SerializedName("user_huid")
    val userHuid: String?,

    // Тип сущности пользователя
    @SerializedName("user_kind")
    val userKind: String?,

    // True, если контакт активен
    @SerializedName("active")
    val isActive: Boolean,

    @SerializedName("cts_id")
    val ctsId: String?
)
