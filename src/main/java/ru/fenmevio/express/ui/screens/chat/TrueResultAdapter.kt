/*
 * Reports true to the callback when invoked with no arguments.
 */
package ru.fenmevio.express.ui.screens.chat

class TrueResultAdapter(
    private val callback: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback(true)
    }
}
