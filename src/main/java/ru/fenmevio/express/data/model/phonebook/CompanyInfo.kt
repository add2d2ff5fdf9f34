package ru.fenmevio.express.data.model.phonebook

/**
 * Both fields are nullable and mutable, so either may be unset or changed after creation.
 */
data class CompanyInfo(
    // Компания
    var company: String?,
    // Должность в компании
    var companyPosition: String?
)
