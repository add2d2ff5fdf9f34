/*
 * Gives access to the shared navigation objects: the global Cicerone holder, the app screens and
 * the child hosts manager.
 */
package ru.fenmevio.express.core_navigation

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder

interface NavigationProvider {
    fun globalCiceroneHolder(): GlobalCiceroneHolder
    fun appScreens(): AppScreens
    fun childHostManager(): ChildHostsManager
}
