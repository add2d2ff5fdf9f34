/*
 * Pairs a huid with a nullable connType, compared by value as a data class.
 */
package ru.fenmevio.express.data.model.phonebook

data class ProfileVoQuery (
    val huid: String,
    val connType: String?
)
