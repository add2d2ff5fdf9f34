/*
 * Display data for a CTS profile. Only name is required; every other field may be null.
 */
package ru.fenmevio.express.feature_user_profile.model

data class CtsProfileVo(
    val name: String,
    val avatar: String?,
    val department: String?,
    val office: String?,
    val manager: String?,
    val server: String?,
    val email: String?,
    val companyPosition: String?,
    val description: String?,
    val company: String?
)
