/*
 * Copies the admin's name, emails, phone and address from AdminInfo into SupportState, overwriting
 * all four admin fields on every update.
 */
package ru.fenmevio.express.feature_support.presentation

import ru.fenmevio.express.domain_user_auth.model.AdminInfo

internal class AdminInfoReducer(private val info: AdminInfo) : (SupportState) -> SupportState {
    override fun invoke(state: SupportState): SupportState {
        return state.copy(
            adminName = info.fullName,
            adminEmails = info.emails,
            adminPhone = info.phone,
            adminAddress = info.address
        )
    }
}
