/*
 * A closed set of MviEffect subtypes for the regular login presentation, so a `when` over them can
 * be exhaustive; ShowSupportButton and OpenConsent carry no data.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain_user_state.model.CtsAuthType

sealed class CtsRegularAuthEffect : MviEffect() {

    /**
     * Both fields are nullable, so whoever handles this must cope with a missing login or domain.
     */
    data class FillData(val login: String?, val domain: String?) : CtsRegularAuthEffect()

    /**
     * Auth errors and password errors are separate effects, each holding only an Int resId.
     */
    data class ShowAuthError(val resId: Int) : CtsRegularAuthEffect()

    data class ShowPasswordError(val resId: Int) : CtsRegularAuthEffect()

    object ShowSupportButton : CtsRegularAuthEffect()

    data class ShowLogoutSuggestDialog(val authType: CtsAuthType) : CtsRegularAuthEffect()

    object OpenConsent : CtsRegularAuthEffect()
}
