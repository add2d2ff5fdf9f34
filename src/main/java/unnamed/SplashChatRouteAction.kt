/*
 * Builds the route-to-chat splash effect by asking the app screens for a main activity intent
 * whose main screen is the chat with the stored id.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.ui.screens.splash_screen.SplashEffect
import ru.fenmevio.express.ui.screens.splash_screen.SplashViewModel

class SplashChatRouteAction(
    private val viewModel: SplashViewModel,
    private val chatId: String,
) : () -> SplashEffect.RouteToChat {
    override fun invoke(): SplashEffect.RouteToChat {
        val mainActivityIntent = viewModel.appScreens.mainActivity(
            MainScreenData(
                mainScreen = MainScreen.Chat(chatId = chatId)
            )
        )
        return SplashEffect.RouteToChat(mainActivityIntent)
    }
}
