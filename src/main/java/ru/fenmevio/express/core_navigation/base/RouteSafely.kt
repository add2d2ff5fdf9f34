package ru.fenmevio.express.core_navigation.base

import ru.fenmevio.express.core_navigation.cicerone.Router
import timber.log.Timber

/**
 * Runs route on this router, logging instead of throwing the IllegalStateException that routing
 * from a fragment that is no longer attached raises, such as a failed router lookup.
 */
inline fun Router.routeSafely(route: Router.() -> Unit) {
    try {
        route()
    } catch (e: IllegalStateException) {
        Timber.e(e, "Routing failed")
    }
}
