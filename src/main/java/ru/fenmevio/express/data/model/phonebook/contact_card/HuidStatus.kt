/*
 * Pairs an optional user status with an optional status text.
 */
package ru.fenmevio.express.data.model.phonebook.contact_card

import ru.fenmevio.express.data.model.phonebook.UserStatus

data class HuidStatus(
    val userStatus: UserStatus? = null,
    val statusText: String? = null,
)
