package ru.fenmevio.express.extensions

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.Dimension
import kotlin.jvm.JvmOverloads

/**
 * Convert this value in DP units to pixels, using the system's
 * [current display metrics][Resources.getSystem].
 */
@Dimension(unit = Dimension.PX)
@JvmOverloads
fun Number.dpToPx(metrics: DisplayMetrics = Resources.getSystem().displayMetrics): Float =
    this.toFloat() * metrics.density

/**
 * Convert this value in PX units to DP, using the system's
 * [current display metrics][Resources.getSystem].
 */
@Dimension(unit = Dimension.DP)
@JvmOverloads
fun Number.pxToDp(metrics: DisplayMetrics = Resources.getSystem().displayMetrics): Float =
    this.toFloat() / metrics.density
