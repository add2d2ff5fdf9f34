/*
 * Lists what a feature component can obtain from its parent: error sharing, screen and navigation
 * holders, the theme manager and build configuration.
 */
package ru.fenmevio.express.core_presentation.di

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.ComponentDeps
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.core_presentation.domain.ThemeManager

/**
 * Extends ComponentDeps, so an implementer must supply those members too; CropImageComponent reads
 * these provision methods as its dependency source.
 */
interface FeatureComponentDeps : ComponentDeps {
    fun viewErrorShare(): ViewErrorShare
    fun appScreens(): AppScreens
    fun childHostManager(): ChildHostsManager
    fun globalCiceroneHolder(): GlobalCiceroneHolder
    fun themeManager(): ThemeManager
    fun buildConfigProvider(): BuildConfigProvider
}
