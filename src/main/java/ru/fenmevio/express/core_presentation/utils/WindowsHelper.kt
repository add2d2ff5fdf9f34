/*
 * Works out an activity's usable screen height in pixels by taking the system bar insets off the
 * window or display height. API 30 and up read WindowMetrics; older versions read the decor view's
 * stable insets.
 */
package ru.fenmevio.express.core_presentation.utils

import android.os.Build
import android.app.Activity
import android.view.WindowInsets
import android.view.WindowMetrics
import androidx.annotation.RequiresApi

object WindowsHelper {

    /**
     * Calculates screen height without [WindowInsets.Type.systemBars] and [WindowInsets.Type.statusBars]
     *
     * @return Screen height in pixels without system [WindowInsets.Type]
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getScreenHeightWithoutInsets(activity: Activity): Int {
        var height: Int
        var statusBarHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // Bounds minus top inset, then minus the bottom inset held in statusBarHeight, e.g.
            // 2400 - 80 - 48 = 2272.
            height = metrics.bounds.height() - insets.top
            statusBarHeight = insets.bottom
        } else {
            val rootLayout = activity.window.decorView
            // rootWindowInsets is null before the decor view is attached, so this path needs an
            // attached window.
            height = activity.resources.displayMetrics.heightPixels - rootLayout.rootWindowInsets.stableInsetBottom
            statusBarHeight = rootLayout.rootWindowInsets.stableInsetTop
        }
        return height - statusBarHeight
    }

}
