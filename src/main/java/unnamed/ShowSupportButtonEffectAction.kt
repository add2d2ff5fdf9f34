package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeEffect

/**
 * Produces the effect that shows the support button on the email-code screen.
 */
object ShowSupportButtonEffectAction : () -> CtsEmailCodeEffect {
    override fun invoke() = CtsEmailCodeEffect.ShowSupportButton
}
