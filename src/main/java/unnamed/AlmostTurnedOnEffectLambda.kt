/*
 * Builds an AlmostTurnedOn developer-mode effect from the stored count, always pairing it with the
 * constant 7.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

class AlmostTurnedOnEffectLambda(val count: Int) : () -> EnterPhoneEffect.ShowDeveloperModeInfo.AlmostTurnedOn {
    override fun invoke() = EnterPhoneEffect.ShowDeveloperModeInfo.AlmostTurnedOn(count, 7)
}
