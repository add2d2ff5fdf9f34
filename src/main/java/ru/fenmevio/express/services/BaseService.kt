/*
 * Base for services that set up their injected dependencies in onCreate, right after the
 * platform's own setup.
 */
package ru.fenmevio.express.services

import android.app.Service

abstract class BaseService : Service() {

    abstract fun setupServiceComponent()

    override fun onCreate() {
        super.onCreate()
        setupServiceComponent()
    }
}
