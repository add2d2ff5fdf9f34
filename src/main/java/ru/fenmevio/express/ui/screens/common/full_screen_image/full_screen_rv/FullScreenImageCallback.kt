/*
 * Declares the events a full-screen media item reports, keyed by adapter position and an optional
 * id: load lifecycle, video start, taps and zoom changes, reloads, plus control-visibility changes
 * and a stealth-chat query.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

interface FullScreenImageCallback {
    fun onLoadStart(position: Int, id: String?)
    fun onLoadSuccess(position: Int, id: String?)
    fun onLoadFail(position: Int, id: String?, error: Exception?)
    fun onLoadFinish(position: Int, id: String?)
    fun onLoadCancel(position: Int, id: String?)

    fun onStartVideo(position: Int, id: String?)

    fun onSingleTap(position: Int, id: String?)
    fun onScaleToOriginal(position: Int, id: String?)
    fun onScaleFromOriginal(position: Int, id: String?)

    fun onReloadStart(position: Int, id: String?)

    fun onShowControlChange(needToShow: Boolean)

    fun isChatInStealth(): Boolean
}
