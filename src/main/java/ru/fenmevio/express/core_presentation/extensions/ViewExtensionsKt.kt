/*
 * Extension helpers for Android views and contexts: dp/px conversion, layout inflation, click
 * listeners built on DelayClickListener, theme attribute lookup, margins, padding, RelativeLayout
 * params, window insets and visibility. The functions are independent, except that the dp-based
 * padding and layout-param helpers share dpToPixels, and doOnApplyWindowInsets relies on
 * requestApplyInsetsWhenAttached to trigger its listener.
 */
package ru.fenmevio.express.core_presentation.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.fenmevio.express.core_presentation.utils.DelayClickListener
import unnamed.InsetsPaddingListener

/**
 * Multiplies by density, so 16 at density 2.0 gives 32f. The default metrics come from system
 * resources, so pass a context's metrics to use that context's configuration.
 */
@Dimension(unit = Dimension.PX)
fun Number.dpToPx(metrics: DisplayMetrics = Resources.getSystem().displayMetrics): Float =
    toFloat() * metrics.density

/**
 * Divides by density, so 32 px at density 2.0 gives 16f.
 */
@Dimension(unit = Dimension.DP)
fun Number.pxToDp(metrics: DisplayMetrics = Resources.getSystem().displayMetrics): Float =
    toFloat() / metrics.density

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    // Passing this group as the root lets the inflated view get layout params from this parent
    // even when it is not attached.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

// Uses the listener's default delay interval
fun View.setDelayOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = DelayClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.setDelayOnClickListener(interval: Int, onSafeClick: (View) -> Unit) {
    val safeClickListener = DelayClickListener(interval) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

@ColorInt
@JvmOverloads
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The Boolean result is ignored, so an unresolved attribute returns whatever data typedValue
    // already held.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun View.setLayoutMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // If the params are not MarginLayoutParams, nothing changes. A null argument keeps that side's
    // current margin, so setLayoutMargin(top = 8) changes only the top.
    val params = this.layoutParams as? ViewGroup.MarginLayoutParams
    params?.leftMargin = left ?: params?.leftMargin ?: 0
    params?.rightMargin = right ?: params?.rightMargin ?: 0
    params?.topMargin = top ?: params?.topMargin ?: 0
    params?.bottomMargin = bottom ?: params?.bottomMargin ?: 0
    // Reassigning layoutParams makes the view request a new layout with the changed margins.
    params?.let { layoutParams = it }
}

fun View.setPaddingInDp(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    // Every side is overwritten, so sides left out become 0 rather than keeping their old padding.
    val leftPx = if (left != 0) dpToPixels(context, left) else 0
    val rightPx = if (right != 0) dpToPixels(context, right) else 0
    val topPx = if (top != 0) dpToPixels(context, top) else 0
    val bottomPx = if (bottom != 0) dpToPixels(context, bottom) else 0
    setPadding(leftPx, topPx, rightPx, bottomPx)
}

/**
 * toInt truncates, so 3 dp at density 1.5 (4.5 px) becomes 4.
 */
fun dpToPixels(context: Context, dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
).toInt()

fun View.createRelativeLayoutParams(
    w: Int,
    h: Int,
    leftMarginInDp: Int = 0,
    topMarginInDp: Int = 0,
    rightMarginInDp: Int = 0,
    bottomMarginInDp: Int = 0,
    rule: Int? = null
): ViewGroup.LayoutParams {
    // w and h are pixel sizes or MATCH_PARENT/WRAP_CONTENT constants, while the margins are taken
    // in dp and converted.
    val layoutParam = RelativeLayout.LayoutParams(w, h)
    layoutParam.setMargins(
        if (leftMarginInDp != 0) dpToPixels(context, leftMarginInDp) else 0,
        if (topMarginInDp != 0) dpToPixels(context, topMarginInDp) else 0,
        if (rightMarginInDp != 0) dpToPixels(context, rightMarginInDp) else 0,
        if (bottomMarginInDp != 0) dpToPixels(context, bottomMarginInDp) else 0
    )
    // Only anchorless verbs fit here, because addRule(verb) is called without a subject id.
    rule?.let {
        layoutParam.addRule(it)
    }
    return layoutParam
}

/**
 * padding receives the view's padding as it was when the listener was registered.
 */
typealias OnApplyInsetsListener = (view: View, insets: WindowInsetsCompat, padding: Rect) -> WindowInsetsCompat

@SuppressLint("RtlHardcoded")
fun View.doOnApplyWindowInsets(block: OnApplyInsetsListener) {
    // Create a snapshot of the view's padding state
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    val listener = InsetsPaddingListener(block, initialPadding)
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
    // request some insets
    requestApplyInsetsWhenAttached()
}

fun View.requestApplyInsetsWhenAttached() {
    // A view that is not yet attached cannot receive dispatched insets, so the request is deferred
    // until it is attached.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        // Defer the request until the view is attached to a window
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing the listener first makes the deferred request a one-shot that runs on
                // the first attach only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.isShow(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isHide(): Boolean {
    // INVISIBLE and GONE both count as hidden, so for these constants isHide is the opposite of
    // isShow.
    return visibility == View.INVISIBLE || visibility == View.GONE
}

fun View.setVisibilityState(visibility: Int) {
    // Skips the setter when the visibility is unchanged.
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}

fun View.setVisibilityState(isVisible: Boolean) {
    // false maps to GONE, not INVISIBLE, so the view also gives up its layout space.
    val visibility = if (isVisible) View.VISIBLE else View.GONE
    setVisibilityState(visibility)
}

/**
 * Returns a resource id rather than a drawable, and getIdentifier gives 0 when no drawable has
 * that name.
 */
fun Context.getDrawable(name: String) = resources.getIdentifier(name, "drawable", packageName)

@AttrRes
@JvmOverloads
fun Context.getResIdFromAttr(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    // Unlike getColorFromAttr, this returns resourceId, which is useful when the attribute
    // resolves to a resource reference.
    return typedValue.resourceId
}
