/*
 * Carries a contact's main card fields; only connType and userKind must be passed, everything else
 * has defaults.
 */
package ru.fenmevio.express.data.model.phonebook.contact_card

data class MainContactInfo (
    val connType: String?,
    val userKind: String?,
    val name: String? = null,
    val status: String? = null,
    val isOnline: Boolean = false,
    val company: String? = null,
    val corpServer: String? = null,
    val phone: ContactPhone? = null,
    val isTrustedCtsUsers: Boolean = false
)
