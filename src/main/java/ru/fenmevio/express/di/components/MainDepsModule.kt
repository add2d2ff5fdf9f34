/*
 * Supplies the constructor's Context and a BuildConfigProvider to MainDepsComponent, each scoped
 * once per component instance.
 */
package ru.fenmevio.express.di.components

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.fenmevio.express.ExpressConfigProvider
import ru.fenmevio.express.core_base.BuildConfigProvider

@Module
class MainDepsModule(private val appContext: Context) {

    @Provides
    @Singleton
    fun applicationContext(): Context = appContext

    /**
     * ExpressConfigProvider is created on first request, and the component then returns that same
     * instance.
     */
    @Provides
    @Singleton
    fun buildConfigProvider(): BuildConfigProvider = ExpressConfigProvider()
}
