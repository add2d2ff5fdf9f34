/*
 * Host contract for SlidingDetectorView: the views and height it reads, a vertical-slide check,
 * and start, end and finish callbacks.
 */
package ru.fenmevio.express.core_presentation.views.slidingview

import android.view.View

interface SlidingDetectorComponent {
    fun getBackground(): View
    fun getBoundView(): View

    fun getSlidingAreaHeight(): Int

    fun onSlidingStarted()
    fun onSlidingFinished()

    fun canSlideVertically(): Boolean

    fun onFinish()
}
