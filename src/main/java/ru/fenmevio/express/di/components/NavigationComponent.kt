/*
 * Builds the Dagger component that exposes NavigationProvider. NavigationModule takes no
 * constructor arguments, so Dagger creates it without a module setter on the builder.
 */
package ru.fenmevio.express.di.components

import dagger.Component

import javax.inject.Singleton

import ru.fenmevio.express.core_navigation.NavigationProvider

@Component(modules = [NavigationModule::class])
@Singleton
interface NavigationComponent : NavigationProvider {
    class Initializer {
        companion object {
            /**
             * Each call yields a fresh component with its own singleton navigation objects.
             */
            fun init(): NavigationComponent {
                return DaggerNavigationComponent
                    .builder()
                    .build()
            }
        }
    }
}
