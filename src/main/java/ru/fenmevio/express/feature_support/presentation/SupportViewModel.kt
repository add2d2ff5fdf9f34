/*
 * Turns LoadAdminInfo into a coroutine started with launchOnIO that collects the admin info flow,
 * each non-null value reducing state through AdminInfoCollector and AdminInfoReducer, starting
 * from an empty SupportState.
 */
package ru.fenmevio.express.feature_support.presentation

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_user_auth.AdminInfoManager

class SupportViewModel(
    val adminInfoManager: AdminInfoManager
) : MviViewModel<SupportState, SupportEffect, SupportIntent>(SupportState()) {
    override fun handleIntent(intent: SupportIntent) {
        when (intent) {
            is SupportIntent.LoadAdminInfo -> {
                launchOnIO {
                    adminInfoManager.getAdminInfo().collect(AdminInfoCollector(this@SupportViewModel))
                }
            }
        }
    }
}
