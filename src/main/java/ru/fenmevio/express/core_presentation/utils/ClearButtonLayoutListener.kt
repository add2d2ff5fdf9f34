/*
 * Positions a clear button vertically once the root layout, the button and the app bar have all
 * been laid out. On API 23 and above, it computes the screen height left over after the root
 * layout, button, app bar and bottom margin. That leftover becomes the button's top margin unless
 * it is smaller than the existing top margin, which then stays. After one completed pass the
 * listener unregisters itself.
 */
package ru.fenmevio.express.core_presentation.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout

class ClearButtonLayoutListener(
    val activity: Activity,
    val rootLayout: View?,
    val clearButton: Button?,
    val appBarLayout: AppBarLayout?
): ViewTreeObserver.OnGlobalLayoutListener {
    @SuppressLint("ObsoleteSdkInt")
    override fun onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val clearButton = clearButton
            val rootLayout = rootLayout
            val appBarLayout = appBarLayout
            // Keep listening until all views are available
            if (clearButton == null || rootLayout == null || appBarLayout == null) {
                return
            }
            val clearBtnBottomMargin = (clearButton.layoutParams as?
                ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            // Despite the name, this is the button's current top margin, which acts as the
            // minimum.
            val clearBtnStartMargin = (clearButton.layoutParams as?
                ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            // Example: screen 2000, root 1200, button 100, app bar 200, bottom margin 50 gives
            // 450.
            val clearButtonYMarginIfOverlapWithAppbar =
                WindowsHelper.getScreenHeightWithoutInsets(activity) - rootLayout.height - clearButton.height - appBarLayout.height - clearBtnBottomMargin
            
            val clearButtonLp = clearButton.layoutParams as? ConstraintLayout.LayoutParams
            // The existing top margin is kept when the space is too small, for example negative
            // because the content already fills the screen.
            if (clearButtonYMarginIfOverlapWithAppbar < clearBtnStartMargin) {
                clearButtonLp?.setMargins((clearButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, clearBtnStartMargin, (clearButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, clearBtnBottomMargin)
            } else {
                clearButtonLp?.setMargins((clearButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, clearButtonYMarginIfOverlapWithAppbar, (clearButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, clearBtnBottomMargin)
            }
            // Reassigning layoutParams makes the button request a new layout with the changed
            // margins.
            clearButtonLp?.let { clearButton.layoutParams = it }
        }
        

        // The early return above skips this line, so the listener stays registered until all three
        // views exist. Below API 23 it is removed on the first call.
        rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
