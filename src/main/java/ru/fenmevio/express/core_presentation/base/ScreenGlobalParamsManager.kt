/*
 * BaseFragment applies params on resume and releases them when hidden, through its activity.
 */
package ru.fenmevio.express.core_presentation.base

import android.view.View

interface ScreenGlobalParamsManager {

    fun onGlobalParamsChange(newParams: ScreenParams, rootView: View?)

    fun releaseGlobalParams(globalParams: ScreenParams, rootView: View?)
}
