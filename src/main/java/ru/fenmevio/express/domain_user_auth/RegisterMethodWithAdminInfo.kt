/*
 * Pairs a registration method name with optional admin details.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.domain_user_auth.model.AdminInfo

data class RegisterMethodWithAdminInfo(
    val registerMethod: String,
    val adminInfo: AdminInfo?
)
