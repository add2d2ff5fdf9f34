/*
 * Function object that returns the same ShowEnterSmsScreen effect singleton on every call.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

object EnterSmsScreenEffectProvider : () -> EnterPhoneEffect.ShowEnterSmsScreen {
    override fun invoke(): EnterPhoneEffect.ShowEnterSmsScreen {
        return EnterPhoneEffect.ShowEnterSmsScreen
    }
}
