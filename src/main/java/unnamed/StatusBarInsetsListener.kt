/*
 * Applies window insets to an activity's root view according to the configured status bar mode and
 * the display rotation. First it sets the status bar appearance and color and chooses which view,
 * if any, gets top spacing for the status bar. Then it sets padding by rotation: the navigation
 * bar inset goes on the side where that bar sits, and the keyboard height pads the bottom only
 * when the IME is both adjustable and aware. The insets are consumed or passed on according to the
 * constructor flag.
 */
package unnamed

import android.view.Surface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setLayoutMargin
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity

class StatusBarInsetsListener(
    private val activity: BaseMviActivity<*, *, *>,
    private val imeAdjustable: Boolean,
    private val imeAware: Boolean,
    private val statusBarState: StatusBarState,
    private val consumeInsets: Boolean,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        @Suppress("DEPRECATION")
        val currentRotation = activity.windowManager.defaultDisplay.rotation
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val shouldApplyIme = imeAdjustable && imeAware
        // This holds the system bar top inset. Depending on the mode, it stays for the top view,
        // or it is moved into root padding and set to 0.
        var statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        var topViewUsePadding = false
        var topPaddingTop = 0
        val topPaddingView = when (statusBarState) {
            is StatusBarState.Translucent -> {
                activity.applyStatusBarAppearance(view, true)
                activity.window.statusBarColor =
                    ContextCompat.getColor(activity, R.color.black_opacity_33)
                // In Translucent mode, the top view is the one with the given id, or the root when
                // there is no id or no match. That view takes the status bar height as padding or
                // as margin, depending on usePadding.
                topViewUsePadding = statusBarState.usePadding
                val viewId = statusBarState.topViewId
                val topView = viewId?.let { view.findViewById<View>(it) } ?: view
                if (topView != view) {
                    @Suppress("UNUSED_VARIABLE")
                    val previouslyTranslucent = activity.currentParams.statusBarState is StatusBarState.Translucent
                }
                topView
            }
            is StatusBarState.Colored -> {
                activity.applyStatusBarAppearance(view, false)
                activity.window.statusBarColor =
                    statusBarState.statusBarColorAttr?.let { activity.getColorFromAttr(it) } ?: activity.getDefaultStatusBarColor()
                // In Colored mode, the status bar height becomes the root's top padding and no
                // separate view is offset. Example: a 24px inset gives root top padding 24 and
                // statusBarHeight 0.
                topPaddingTop = statusBarHeight
                statusBarHeight = 0
                null
            }
            else -> {
                // In every other mode there is no status bar spacing, and topPaddingTop stays 0.
                statusBarHeight = 0
                null
            }
        }
        when (currentRotation) {
            // device rotated 90° left
            Surface.ROTATION_90 -> {
                if (topViewUsePadding) topPaddingView?.setPadding(0, statusBarHeight, 0, 0)
                else topPaddingView?.setLayoutMargin(0, statusBarHeight, 0, 0)
                // note that the same system bar is now positioned on the right due to the rotation
                view.setPadding(0, topPaddingTop, navigationBarInsets.right,
                    if (shouldApplyIme) keyboardHeight else 0)
            }
            // device rotated upside down
            Surface.ROTATION_180 -> {
                // When the display is upside down, the status bar spacing goes below the top view,
                // and neither the navigation bar nor the keyboard pads the root.
                if (topViewUsePadding) topPaddingView?.setPadding(0, 0, 0, statusBarHeight)
                else topPaddingView?.setLayoutMargin(0, 0, 0, statusBarHeight)
                view.setPadding(0, topPaddingTop, 0, 0)
            }
            // device rotated 90° right
            Surface.ROTATION_270 -> {
                if (topViewUsePadding) topPaddingView?.setPadding(0, statusBarHeight, 0, 0)
                else topPaddingView?.setLayoutMargin(0, statusBarHeight, 0, 0)
                // The navigation bar sits on the left in this rotation, so its left inset pads the
                // root.
                view.setPadding(navigationBarInsets.left, topPaddingTop, 0, if (shouldApplyIme) keyboardHeight else 0)
            }
            // device not rotated
            else -> {
                if (topViewUsePadding) topPaddingView?.setPadding(0, statusBarHeight, 0, 0)
                else topPaddingView?.setLayoutMargin(0, statusBarHeight, 0, 0)
                // In the unrotated case, the keyboard height pads the bottom only when it applies
                // and is above 0; otherwise the navigation bar bottom inset does. Example:
                // keyboard 0 with a navigation bar of 48 gives bottom padding 48.
                view.setPadding(0, topPaddingTop, 0, if (shouldApplyIme && keyboardHeight > 0) keyboardHeight else navigationBarInsets.bottom)
            }
        }
        // When consumeInsets is set, the returned insets report no system window insets to later
        // dispatch; otherwise they pass on unchanged.
        return if (consumeInsets) insets.consumeSystemWindowInsets() else insets
    }
}
