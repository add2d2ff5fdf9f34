package ru.fenmevio.express.core_navigation.cicerone.androidx

/**
 * Builds what a screen shows from what the navigator hands over: a FragmentScreen's fragment from
 * the FragmentFactory, an ActivityScreen's Intent from the Context.
 */
fun interface Creator<in A, out R> {
    fun create(argument: A): R
}
