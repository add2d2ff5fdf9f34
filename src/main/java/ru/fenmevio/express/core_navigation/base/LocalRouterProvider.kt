package ru.fenmevio.express.core_navigation.base

import androidx.fragment.app.Fragment
import ru.fenmevio.express.core_navigation.cicerone.Router

/**
 * Implemented by hosts (activities and host fragments) that route their child screens with a
 * router of their own.
 */
interface LocalRouterProvider {
    fun provideLocalRouter(): Router
}

/**
 * The nearest host of this fragment: its parent fragments first, nearest first, then its
 * activity. The fragment itself is never its own host. Throws IllegalStateException when there is
 * none, including while the fragment is detached.
 */
fun Fragment.findLocalRouterProvider(): LocalRouterProvider =
    generateSequence(parentFragment) { it.parentFragment }
        .firstOrNull { it is LocalRouterProvider } as? LocalRouterProvider
        ?: activity as? LocalRouterProvider
        ?: throw IllegalStateException("LocalRouterProvider for $this not found")

/**
 * The same lookup for callers that hold the fragment, such as DI modules.
 */
@JvmName("findLocalRouterProviderOf")
fun findLocalRouterProvider(fragment: Fragment): LocalRouterProvider = fragment.findLocalRouterProvider()
