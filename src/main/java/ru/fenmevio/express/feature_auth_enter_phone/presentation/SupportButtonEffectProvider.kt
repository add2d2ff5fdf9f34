/*
 * Function object that returns the ShowSupportButton effect singleton on every call, as a
 * zero-argument effect factory.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

object SupportButtonEffectProvider : () -> EnterPhoneEffect.ShowSupportButton {
    override fun invoke(): EnterPhoneEffect.ShowSupportButton {
        return EnterPhoneEffect.ShowSupportButton
    }
}
