/*
 * Groups view animators so that one visibility flag drives all of them together.
 */
package ru.fenmevio.express.ui.views

import android.view.View

import java.util.ArrayList

class AnimatorBundle<T : View> {
    val animators: MutableList<ViewAnimator<T>> = ArrayList()

    var isViewVisible: Boolean = animators.any { it.isAnimatingFromMinToMax }
        set(value) {
            animators.forEach {
                // Show/hide animators get the flag through their own isViewVisible setter, which
                // also sets their direction; other animators only get their direction set.
                if (it is ShowHideAnimator) {
                    it.isViewVisible = value
                } else {
                    it.isAnimatingFromMinToMax = value
                }
                field = value
            }
        }
}
