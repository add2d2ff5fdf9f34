/*
 * Mutable minimal user profile: only huid is required, and the other fields default to null, an
 * empty name or false.
 */
package ru.fenmevio.express.data.model.phonebook

data class ProfileLiteVo(
    var huid: String,
    var connType: String? = null,
    var name: String = "",
    var avatar: String? = null,
    var kind: String? = null,
    var isTrustedCtsUser: Boolean = false,
    var isUnknownUser: Boolean = false
)
