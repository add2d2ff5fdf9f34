/*
 * Builds the debug interactor from stored preferences and a debug service runner bound to the app
 * context; the provider is unscoped, so each injection gets fresh objects.
 */
package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.debug.ExpressDebugServiceRunner
import ru.fenmevio.express.domain_debug.FullDebugInteractor

@Module
class AppDebugModule {

    /**
     * With no scope annotation, Dagger calls this on every injection, so each FullDebugInteractor
     * gets its own ExpressDebugServiceRunner.
     */
    @Provides
    fun fullDebugInteractor(context: Context, prefHelper: PreferencesHelper): FullDebugInteractor {
        return FullDebugInteractor(
            prefHelper = prefHelper,
            debugServiceRunner = ExpressDebugServiceRunner(context)
        )
    }

}
