/*
 * Immutable SIP contact record, in which the avatar, extra info and connection type may be absent.
 */
package ru.fenmevio.express.data.model.phonebook.sip

data class SipContactVO(
        val huid: String,
        val phone: String,
        val name: String,
        val avatar: String?,
        val moreInfo: String?,
        val connType: String?,
        val isTrustedCtsUser: Boolean
)
