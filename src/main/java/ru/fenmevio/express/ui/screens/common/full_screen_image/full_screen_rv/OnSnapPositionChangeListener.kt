/*
 * Callback that receives a new snap position as an Int.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
