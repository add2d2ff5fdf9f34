/*
 * Passes each non-null AdminInfo from a flow to the support view model as an AdminInfoReducer;
 * null emissions leave state unchanged.
 */
package ru.fenmevio.express.feature_support.presentation

import kotlinx.coroutines.flow.FlowCollector

import ru.fenmevio.express.domain_user_auth.model.AdminInfo

internal class AdminInfoCollector(private val viewModel: SupportViewModel) : FlowCollector<AdminInfo?> {
    override suspend fun emit(value: AdminInfo?) {
        if (value != null) {
            viewModel.reduceState(AdminInfoReducer(value))
        }
    }
}
