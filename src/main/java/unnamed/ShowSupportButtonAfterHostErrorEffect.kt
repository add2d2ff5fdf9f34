/*
 * Supplies the logout screen's show-support-button effect as a singleton object.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutEffect

object ShowSupportButtonAfterHostErrorEffect : () -> CtsLogoutEffect.ShowSupportButton { override fun invoke() = CtsLogoutEffect.ShowSupportButton }
