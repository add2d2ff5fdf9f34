/*
 * Builds the Dagger component that exposes MainDepsProvider, with MainDepsModule supplying the
 * context it holds.
 */
package ru.fenmevio.express.di.components

import android.content.Context

import dagger.Component

import javax.inject.Singleton

import ru.fenmevio.express.core_base.di.MainDepsProvider

@Component(modules = [MainDepsModule::class])
@Singleton
interface MainDepsComponent : MainDepsProvider {
    class Initializer {
        companion object {
            fun init(applicationContext: Context): MainDepsComponent {
                return DaggerMainDepsComponent.builder()
                    .mainDepsModule(MainDepsModule(applicationContext))
                    .build()
            }
        }
    }
}
