/*
 * Parameterless provider that always returns the TurnedOn developer-mode info effect object.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

object TurnedOnDeveloperModeProvider : () -> EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn {

    override fun invoke(): EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn =
        EnterPhoneEffect.ShowDeveloperModeInfo.TurnedOn
}
