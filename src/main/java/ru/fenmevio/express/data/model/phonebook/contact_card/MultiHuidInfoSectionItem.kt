package ru.fenmevio.express.data.model.phonebook.contact_card

// Секция с информацией об одном huid контакта
data class MultiHuidInfoSectionItem(
    val name: String?,
    val avatar: String?,
    val accessoryType: String?,
    val isTrustedCtsUser: Boolean,
    val companyInfo: String?,
    val huid: String?,
    val data: List<ContactInfoRow>? = null
)
