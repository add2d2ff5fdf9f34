package ru.fenmevio.express.core_navigation.cicerone

/**
 * A destination for the router. screenKey names the screen in the navigator's stack, so backTo
 * finds a screen by it.
 */
interface Screen {
    val screenKey: String
        get() = this::class.java.name
}
