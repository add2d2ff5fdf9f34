package ru.fenmevio.express.core_navigation.cicerone

/**
 * Receives what Router.sendResult delivers under the key this listener was set for.
 */
fun interface ResultListener {
    fun onResult(data: Any)
}
