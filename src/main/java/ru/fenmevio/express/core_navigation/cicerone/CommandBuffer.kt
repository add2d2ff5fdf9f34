package ru.fenmevio.express.core_navigation.cicerone

import android.os.Handler
import android.os.Looper

/**
 * Connects a router to the navigator of whichever screen currently shows it. Commands arriving
 * while no navigator is set wait in pendingCommands and are applied, in order, as soon as one is.
 */
class CommandBuffer {

    var navigator: Navigator? = null
        private set

    val pendingCommands = mutableListOf<Array<out Command>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        pendingCommands.forEach { navigator.applyCommands(it) }
        pendingCommands.clear()
    }

    fun removeNavigator() {
        navigator = null
    }

    /**
     * Commands are applied on the main thread after the current message, so a screen can route
     * from inside its own lifecycle callbacks without nesting fragment transactions.
     */
    fun executeCommands(commands: Array<out Command>) {
        mainHandler.post {
            // The navigator is read when the message runs, not when it was posted.
            val currentNavigator = navigator
            if (currentNavigator != null) currentNavigator.applyCommands(commands)
            else pendingCommands.add(commands)
        }
    }
}
