package ru.fenmevio.express.core_navigation.base

import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Navigator
import ru.fenmevio.express.core_navigation.cicerone.Router

/**
 * Holds the app-wide router, one per application. MainActivity sets its navigator while it exists;
 * commands sent while none is set wait and are applied once the next one is set.
 */
class GlobalCiceroneHolder {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    val globalRouter: Router
        get() = cicerone.router

    fun setGlobalRouterWithNavigator(navigator: Navigator) {
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    fun removeNavigator() {
        cicerone.navigatorHolder.removeNavigator()
    }
}
