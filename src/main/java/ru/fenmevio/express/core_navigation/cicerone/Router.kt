package ru.fenmevio.express.core_navigation.cicerone

/**
 * High-level navigation. Each call becomes one batch of commands for the navigator that is set
 * on this router's buffer. animated = false opens or closes the screen without its transition.
 * Results go straight to the listener set under their key, apart from the command queue.
 */
class Router {

    internal val commandBuffer = CommandBuffer()

    private val resultListeners = HashMap<String, ResultListener>()

    fun navigateTo(screen: Screen, animated: Boolean = true) {
        executeCommands(Forward(screen, animated))
    }

    fun replaceScreen(screen: Screen, animated: Boolean = true) {
        executeCommands(Replace(screen, animated))
    }

    /**
     * Drops the whole chain and shows screen as its only, root screen.
     */
    fun newRootScreen(screen: Screen, animated: Boolean = true) {
        executeCommands(BackTo(null), Replace(screen, animated))
    }

    fun newRootChain(vararg screens: Screen) {
        newRootChain(screens, true)
    }

    /**
     * Drops the whole chain; the first screen becomes the root and the others are opened on top
     * of it, so back walks through them in reverse.
     */
    fun newRootChain(screens: Array<out Screen>, animated: Boolean) {
        val chain = screens.mapIndexed { index, screen ->
            if (index == 0) Replace(screen, animated) else Forward(screen, animated)
        }
        executeCommands(BackTo(null), *chain.toTypedArray())
    }

    /**
     * A null screen goes back to the root.
     */
    fun backTo(screen: Screen?) {
        executeCommands(BackTo(screen))
    }

    fun exit(animated: Boolean = true) {
        executeCommands(Back(animated))
    }

    /**
     * Replaces any listener already set under key. The listener takes one result: the first sent
     * under key, or none if removeResultListener comes first.
     */
    fun setResultListener(key: String, listener: ResultListener) {
        resultListeners[key] = listener
    }

    fun removeResultListener(key: String) {
        resultListeners.remove(key)
    }

    /**
     * Delivered at once on the calling thread to the listener under key, which is removed first (a
     * listener that sends on its own key doesn't get its result again); with none the result is dropped.
     */
    fun sendResult(key: String, data: Any) {
        resultListeners.remove(key)?.onResult(data)
    }

    private fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }
}
