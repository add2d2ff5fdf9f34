/*
 * Produces a FillData effect holding the email to prefill: the stored email, or the last suggested
 * one when the stored value is empty.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthViewModel

class FillEmailEffectProvider(val viewModel: CtsRegularAuthViewModel) : Function0<CtsRegularAuthEffect.FillData> {
    override fun invoke(): CtsRegularAuthEffect.FillData {
        val ctsEmail = this.viewModel.userStateProvider.getCtsEmail()

        // A blank but non-empty value, such as a single space, counts as present; the second
        // FillData field is always null.
        return CtsRegularAuthEffect.FillData(ctsEmail.isEmpty().let {
            if (it) {
                this.viewModel.userStateProvider.getCtsLastSuggestEmail()
            } else {
                ctsEmail
            }
        }, null)
    }
}
