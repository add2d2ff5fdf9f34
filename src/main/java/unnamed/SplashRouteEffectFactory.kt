/*
 * Builds a splash effect that routes to the screen given at construction, creating a new effect on
 * every call.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.ui.screens.splash_screen.SplashEffect

class SplashRouteEffectFactory(
    private val screen: Screen
) : () -> SplashEffect {
    override fun invoke(): SplashEffect {
        return SplashEffect.RouteDefault(screen)
    }
}
