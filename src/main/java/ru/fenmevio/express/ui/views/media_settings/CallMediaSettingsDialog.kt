/*
 * Actions the call media settings dialog exposes: switch to its progress view, and close.
 */
package ru.fenmevio.express.ui.views.media_settings

interface CallMediaSettingsDialog {

    fun showProgress()

    fun dismiss()
}
