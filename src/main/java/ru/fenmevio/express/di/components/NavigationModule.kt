/*
 * Provides the navigation objects for NavigationComponent, each created once per component
 * instance and then reused.
 */
package ru.fenmevio.express.di.components

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.navigation.AppScreensProvider

@Module
class NavigationModule {

    /**
     * Anything requesting AppScreens receives this AppScreensProvider, so changing the screen
     * implementation means changing this return.
     */
    @Provides
    @Singleton
    fun appScreens(): AppScreens = AppScreensProvider()

    @Provides
    @Singleton
    fun childHostManager(): ChildHostsManager = ChildHostsManager()

    /**
     * Every consumer of one component shares the same GlobalCiceroneHolder instance.
     */
    @Provides
    @Singleton
    fun globalCiceroneHolder(): GlobalCiceroneHolder = GlobalCiceroneHolder()
}
