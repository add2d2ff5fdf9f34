/*
 * Gathers up to three UserProfileDB records for one user, one per connection type: local, rts and
 * cts. It answers lookups by type and checks whether each profile exists or is active, and
 * getSearchField joins their search text into one string.
 */
package ru.fenmevio.express.data.model.phonebook

import ru.fenmevio.express.data.database.models.UserProfileDB

/**
 * Holds multi profile for 3 connections.
 */
data class UserMultiProfile(
        var userHuid: String? = null,
        var localProfile: UserProfileDB? = null,
        var rtsProfile: UserProfileDB? = null,
        var ctsProfile: UserProfileDB? = null,
        var isTrustedCtsUser: Boolean = false) {

    /**
     * Appends the profile's search text plus a trailing space; a null profile or null searchField
     * adds nothing.
     */
    private fun addProfileToSearchField(searchField: StringBuilder, profile: UserProfileDB?) {
        profile?.searchField?.let {
            searchField.append(it + " ")
        }
    }

    /**
     * Any other value, including null, yields null.
     */
    fun getByConnType(connType: String?) = when (connType) {
        "local" -> localProfile
        "rts" -> rtsProfile
        "cts" -> ctsProfile
        else -> null
    }

    fun getSearchField(connType: String?): String {
        val searchField = StringBuilder()
        // Cts text is added only for "cts" and comes first, so "cts" gives cts, local, rts and any
        // other type gives local, rts.
        if (connType == "cts") {
            addProfileToSearchField(searchField, ctsProfile)
        }
        addProfileToSearchField(searchField, localProfile)
        addProfileToSearchField(searchField, rtsProfile)
        return searchField.toString()
    }

    fun isCtsActive() = ctsProfile?.active ?: false

    fun isCtsExists() = ctsProfile != null

    fun isLocalExists() = localProfile != null

    fun isRtsActive() = rtsProfile?.active ?: false

    fun isRtsExists() = rtsProfile != null
}
