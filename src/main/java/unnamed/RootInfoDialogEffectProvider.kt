/*
 * Builds an effect that shows the root info dialog, with the root check's reasons joined one per
 * line.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect
import ru.fenmevio.express.feature_auth_enter_phone.utils.RootCheckResult

class RootInfoDialogEffectProvider(private val result: RootCheckResult) : () -> Any {
    override fun invoke() = EnterPhoneEffect.ShowRootInfoDialog(
        result.reasons.joinToString(separator = "\n")
    )
}
