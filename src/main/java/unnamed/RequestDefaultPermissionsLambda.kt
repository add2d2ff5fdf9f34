/*
 * Builds a RequestDefaultPermissions effect from the clicked login type and the phone held by the
 * login state.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginState

class RequestDefaultPermissionsLambda(
  private val loginTypeClick: EnterPhoneIntent.OnLoginTypeClick,
  private val loginState: LoginState
) : () -> EnterPhoneEffect.RequestDefaultPermissions {
  override fun invoke(): EnterPhoneEffect.RequestDefaultPermissions {
    // Casts the state to SelectLoginType, so any other state throws ClassCastException here.
    return EnterPhoneEffect.RequestDefaultPermissions(loginTypeClick.loginType,
        (loginState as LoginState.SelectLoginType).phone)
  }
}
