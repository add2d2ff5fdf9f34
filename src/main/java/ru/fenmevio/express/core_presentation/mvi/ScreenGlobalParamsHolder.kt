/*
 * A host contract with paired calls, aquireAdjustResize and releazeAdjustResize, found by
 * findScreenGlobalParamsHolder.
 */
package ru.fenmevio.express.core_presentation.mvi

interface ScreenGlobalParamsHolder {
    fun aquireAdjustResize()
    fun releazeAdjustResize()
}
