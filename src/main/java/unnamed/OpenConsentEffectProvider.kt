package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect

object OpenConsentEffectProvider : Function0<CtsRegularAuthEffect> {
    /**
     * Returns the same OpenConsent object on every call, with no arguments.
     */
    override fun invoke() = CtsRegularAuthEffect.OpenConsent
}
