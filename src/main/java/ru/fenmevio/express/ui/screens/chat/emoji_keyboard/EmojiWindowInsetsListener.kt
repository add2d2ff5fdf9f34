/*
 * Resizes the emoji keyboard root view to follow the soft keyboard, acting both as a window insets
 * listener and as a stop-mode insets animation callback. onApplyWindowInsets stores the latest
 * insets and root view, sizes the panel to the IME inset above the navigation bar, and consumes
 * the IME inset. During an IME animation the callbacks run in order: onPrepare flags it, onStart
 * measures the target keyboard height and reports it, onProgress follows the animated inset, and
 * onEnd re-dispatches the insets and reports visibility. While the fragment has a pending
 * transition, the height is held at the measured keyboard height, plus the search bar height while
 * search opens or closes.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import ru.fenmevio.express.R

internal class EmojiWindowInsetsListener(
    private val emojiKeyboardRootView: View,
    val persistentInsetTypes: Int = WindowInsetsCompat.Type.systemBars(),
    val pendingTransition: () -> EmojiKeyboardFragment.KeyboardTransition?,
    val softKeyboardVisibilityListener: (Boolean) -> Unit,
    val softKeyboardHeightListener: (Int) -> Unit,
) : OnApplyWindowInsetsListener,
    WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

    /**
     * Starts as the root view's current height and is replaced in onStart by the target keyboard
     * height above the navigation bar.
     */
    private var keyboardHeight = emojiKeyboardRootView.height
    private lateinit var rootView: View
    /**
     * onStart and onEnd read this and rootView, so an IME animation must not reach them before the
     * first onApplyWindowInsets call sets both.
     */
    private lateinit var lastWindowInsets: WindowInsetsCompat
    private var imeAnimating = false
    // Set once an IME animation has been prepared, cleared when it ends or is skipped
    private var animationPrepared = false
    /**
     * Measured in onStart only when search is opening or closing, then added to the held root
     * height.
     */
    private var searchBarHeight = 0
    /**
     * Set in onStart once a positive keyboard height is found and cleared in onEnd; together with
     * imeAnimating it selects the held-height branch of onApplyWindowInsets.
     */
    private var transitionRunning = false
    /**
     * Forces the resize branch on the next onApplyWindowInsets even if the IME inset is unchanged;
     * every call to that method clears it.
     */
    private var insetsDispatchPending = false

    init {
        if (persistentInsetTypes and WindowInsetsCompat.Type.ime() != 0) {
            throw IllegalArgumentException("persistentInsetTypes can not contain keyboard insets")
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // True on the first call; otherwise only a change in the IME bottom inset counts.
        val imeChanged = !::lastWindowInsets.isInitialized ||
            lastWindowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom !=
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        lastWindowInsets = insets
        rootView = v

        val pendingTransition = pendingTransition()
        // While a transition is running, the height comes from the measured keyboard height, not
        // from these insets.
        if (imeAnimating && transitionRunning) {
            if (EmojiKeyboardFragment.KeyboardTransition.isPending(pendingTransition)) {
                setRootHeight(
                    if (EmojiKeyboardFragment.KeyboardTransition.isSearchClosing(pendingTransition) ||
                        EmojiKeyboardFragment.KeyboardTransition.isSearchOpening(pendingTransition)
                    ) {
                        // For example, a keyboard height of 800 and a search bar of 120 give a
                        // root height of 920.
                        keyboardHeight + searchBarHeight
                    } else {
                        keyboardHeight
                    },
                )
                emojiKeyboardRootView.visibility = View.VISIBLE
            }
        } else {
            if (imeChanged || insetsDispatchPending) {
                // During an IME animation, onProgress sizes the root instead.
                if (!imeAnimating && this.pendingTransition() == null) {
                    // Match the root height to the keyboard height above the navigation bar
                    val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                        .minus(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                    val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    // For example, an IME bottom of 1000 with a navigation bar of 48 gives 952; a
                    // hidden IME or a result of 0 or less collapses the root.
                    if (imeHeight > 0 && imeVisible) {
                        setRootHeight(imeHeight)
                    } else {
                        setRootHeight(0)
                    }
                }
            }
        }
        insetsDispatchPending = false
        // Only the IME inset is zeroed; all other inset types pass through unchanged.
        return WindowInsetsCompat.Builder(insets)
            .setInsets(
                WindowInsetsCompat.Type.ime(),
                Insets.NONE, // We handled the additional ime padding
            )
            .build()
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        // Repeated prepares are ignored until onEnd or a skipped onStart clears the flag.
        if (animationPrepared) {
            return
        }
        imeAnimating = animation.typeMask and WindowInsetsCompat.Type.ime() != 0
        if (imeAnimating) {
            animationPrepared = true
        }
    }

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat,
    ): WindowInsetsAnimationCompat.BoundsCompat {
        if (!imeAnimating) {
            return super.onStart(animation, bounds)
        }

        // Keyboard height above the navigation bar
        keyboardHeight = bounds.lowerBound.bottom.coerceAtLeast(bounds.upperBound.bottom)
        keyboardHeight = keyboardHeight - lastWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom.coerceAtLeast(0)
        // A keyboard no taller than the navigation bar drops handling of this animation and resets
        // both flags.
        if (keyboardHeight <= 0) {
            imeAnimating = false
            animationPrepared = false
            // On API 29 and below, re-dispatch the insets so onApplyWindowInsets resizes the root
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                insetsDispatchPending = true
                ViewCompat.dispatchApplyWindowInsets(rootView, lastWindowInsets)
            }
            return super.onStart(animation, bounds)
        }
        // The height listener is told only when the new height differs from the current root
        // height.
        if (keyboardHeight != emojiKeyboardRootView.height) {
            softKeyboardHeightListener(keyboardHeight)
        }

        transitionRunning = true
        val pendingTransition = pendingTransition()

        if (EmojiKeyboardFragment.KeyboardTransition.isPending(pendingTransition)) {
            if (EmojiKeyboardFragment.KeyboardTransition.isSearchOpening(pendingTransition) || EmojiKeyboardFragment.KeyboardTransition.isSearchClosing(pendingTransition)) {
                // The search bar height is added to the root height while search opens or closes
                val searchView = emojiKeyboardRootView.findViewById<FrameLayout>(R.id.layout_search)
                searchBarHeight = searchView.height
            }
            // Re-apply the insets so the pending transition is laid out
            ViewCompat.dispatchApplyWindowInsets(
                rootView,
                lastWindowInsets,
            )
        }
        return super.onStart(animation, bounds)
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        val pendingTransition = pendingTransition()
        // Follows the animated inset frame by frame only when no transition is pending; for
        // example, an IME inset of 400 with a navigation bar of 48 gives 352, and anything below
        // 48 is clamped to 0.
        if (imeAnimating && keyboardHeight != 0 && pendingTransition == null) {
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val keyboardDiff = imeHeight - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val newRootHeight = keyboardDiff.coerceAtLeast(0)
            setRootHeight(newRootHeight)
            // The panel stays hidden while it tracks the animation; the held-height branch of
            // onApplyWindowInsets makes it visible again.
            emojiKeyboardRootView.visibility = View.INVISIBLE
        }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (imeAnimating) {
            // Re-apply the last insets now that the keyboard animation is over
            ViewCompat.dispatchApplyWindowInsets(
                rootView,
                lastWindowInsets,
            )
            // The flags are cleared only after the dispatch, so that dispatch still takes the
            // held-height branch.
            imeAnimating = false
            transitionRunning = false
            animationPrepared = false
            val rootWindowInsets = ViewCompat.getRootWindowInsets(rootView)
            // Missing root insets count as a hidden keyboard.
            val keyboardVisible = rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            if (!keyboardVisible && pendingTransition() == null) {
                setRootHeight(0)
            }
            softKeyboardVisibilityListener(keyboardVisible)
        }
    }

    private fun setRootHeight(height: Int) {
        // Assigning the params back, instead of only changing them, makes the view request a new
        // layout.
        emojiKeyboardRootView.layoutParams = emojiKeyboardRootView.layoutParams?.apply {
            this.height = height
        }
    }
}
