/*
 * Replaces the root of the local navigation stack with the splash screen from the view model's
 * screen factory.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel

class NavigateToSplashLambda(
    private val viewModel: EnterPhoneViewModel
) {
    suspend operator fun invoke() {
        viewModel.localRouter.newRootScreen(viewModel.appScreens.splash())
    }
}
