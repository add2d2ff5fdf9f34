/*
 * Describes one row of contact details: its owner, type, title, subtitle, connection type, chat
 * readiness and an optional phone.
 */
package ru.fenmevio.express.data.model.phonebook.contact_card

/**
 * All fields are read-only and have defaults, so a changed row is made with copy.
 */
data class ContactInfoRow(
        val huid: String? = null,
        val type: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val connType: String? = null,
        val userKind: String? = null,
        val isReadyToChat: Boolean = false,
        val contactPhone: ContactPhone? = null,
)
