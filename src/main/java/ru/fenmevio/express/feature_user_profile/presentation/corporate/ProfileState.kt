/*
 * Profile section of the corporate screen, in one of three cases: nothing yet, loaded fields, or
 * NotConnectedToCts.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

sealed class ProfileState {

    object Idle : ProfileState()

    /**
     * Only huid and name are required; every other field may be null.
     */
    data class Loaded(
        val huid: String,
        val name: String,
        val userAvatar: String?,
        val corpAvatar: String?,
        val department: String?,
        val office: String?,
        val manager: String?,
        val company: String?,
        val server: String?,
        val email: String?,
        val companyPosition: String?,
        val description: String?
    ): ProfileState()

    object NotConnectedToCts : ProfileState()
}
