/*
 * Always supplies the same support button effect object for the enter phone screen.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

object ShowSupportButtonProvider : () -> EnterPhoneEffect.ShowSupportButton {

    override fun invoke() = EnterPhoneEffect.ShowSupportButton
}
