package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthViewModel

/**
 * Password mode fills both fields from the stored CTS login and domain.
 */
class CtsRegularAuthFillDataEffect(val viewModel: CtsRegularAuthViewModel) : Function0<CtsRegularAuthEffect.FillData> {
    override fun invoke(): CtsRegularAuthEffect.FillData =
        CtsRegularAuthEffect.FillData(viewModel.userStateProvider.getCtsLogin(), viewModel.userStateProvider.getDomain())
}
