package ru.fenmevio.express.core_navigation.cicerone.androidx

/**
 * Implemented by the screens' base fragments. When a screen is added on top of another, a
 * fullscreen one hides the screen below, while a non-fullscreen one (an embedded component or an
 * overlay) leaves it shown.
 */
interface FragmentLifecycle {
    val fullscreen: Boolean
}
