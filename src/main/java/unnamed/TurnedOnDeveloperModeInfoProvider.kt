/*
 * Always returns the same EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn effect and takes no
 * input.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

object TurnedOnDeveloperModeInfoProvider: () -> EnterPhoneEffect {
    override fun invoke(): EnterPhoneEffect {
        return EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn
    }
}
