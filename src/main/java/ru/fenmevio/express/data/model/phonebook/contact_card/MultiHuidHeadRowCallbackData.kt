package ru.fenmevio.express.data.model.phonebook.contact_card

// Данные обратного вызова при нажатии на заголовочную строку секции
data class MultiHuidHeadRowCallbackData(
    val huid: String?,
    var accessoryType: String?
)
