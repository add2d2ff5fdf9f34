package ru.fenmevio.express.data.model.phonebook.contact_card

// Информация о контакте, сгруппированная по секциям huid
data class MultiHuidContactInfo(
    val sections: List<MultiHuidInfoSectionItem>? = null,
    val additionalData: List<ContactInfoRow>? = null
)
