package ru.fenmevio.express.core_navigation.cicerone

/**
 * Turns router commands into real transitions, such as fragment transactions or started
 * activities.
 */
interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}
