/*
 * Ignores the received set and reports false to the callback.
 */
package ru.fenmevio.express.ui.screens.chat

class FalseResultAdapter(
    private val callback: (Boolean) -> Unit
) : (Set<Any>) -> Unit {

    override fun invoke(items: Set<Any>) {
        callback(false)
    }
}
