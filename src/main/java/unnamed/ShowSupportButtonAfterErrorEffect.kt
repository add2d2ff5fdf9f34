package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutEffect

/**
 * Same effect as ShowSupportButtonAfterHostErrorEffect. This one follows a failed connect.
 */
object ShowSupportButtonAfterErrorEffect : () -> CtsLogoutEffect.ShowSupportButton { override fun invoke() = CtsLogoutEffect.ShowSupportButton }
