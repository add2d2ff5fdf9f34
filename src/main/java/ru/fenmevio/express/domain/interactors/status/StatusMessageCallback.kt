/*
 * Callback through which a status text, possibly null, reaches a listener.
 */
package ru.fenmevio.express.domain.interactors.status

interface StatusMessageCallback {

    fun showStatus(status: String?)
}
