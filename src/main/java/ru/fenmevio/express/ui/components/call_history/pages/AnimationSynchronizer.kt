/*
 * Keeps a group of animations in step. Adding one restarts every running tracked animation along
 * with starting the new one, and removing one stops it; subclasses supply start, stop and the
 * running check.
 */
package ru.fenmevio.express.ui.components.call_history.pages

abstract class AnimationSynchronizer<T> {

    private val animations = mutableListOf<T>()

    fun add(newAnimation: T) {
        // Restart running animations so they stay in phase with the new one
        animations.forEach {
            if (isRunning(it)) {
                stop(it)
                start(it)
            }
        }
        start(newAnimation)
        animations.add(newAnimation)
    }

    fun remove(animation: T) {
        stop(animation)
        animations.remove(animation)
    }

    abstract fun start(animation: T)
    abstract fun stop(animation: T)
    abstract fun isRunning(animation: T): Boolean
}
