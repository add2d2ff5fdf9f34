/*
 * Exposes the application Context and the BuildConfigProvider to the components that use it.
 */
package ru.fenmevio.express.core_base.di

import android.content.Context
import ru.fenmevio.express.core_base.BuildConfigProvider

interface MainDepsProvider {

    fun applicationContext(): Context

    fun buildConfigProvider(): BuildConfigProvider
}
