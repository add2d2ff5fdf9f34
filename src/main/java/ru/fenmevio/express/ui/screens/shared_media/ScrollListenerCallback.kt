/*
 * Callback pair notified when a scroll begins and when it stops.
 */
package ru.fenmevio.express.ui.screens.shared_media

interface ScrollListenerCallback {

    fun onScrollStarted()

    fun onScrollEnded()
}
