/*
 * Two callbacks for starting or creating a conference.
 */
package ru.fenmevio.express.ui.components.call_history.pages

interface ConferencePageItemsCallback {
    fun onStartConf()
    fun onCreateConf()
}
