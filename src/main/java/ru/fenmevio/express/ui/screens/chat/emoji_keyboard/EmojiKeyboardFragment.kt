/*
 * Runs an emoji panel under the chat input that switches between four modes: emoji keyboard, emoji
 * search, the system soft keyboard, and none. Every mode change goes through keyboardMode. Its
 * observer turns back handling on or off, records pendingTransition for switches between
 * keyboards, animates the mainView height and notifies emojiCallback. The window insets listener
 * reports soft keyboard height and visibility to onSoftKeyboardVisibilityChanged, which uses
 * pendingTransition to tell expected keyboard changes from user-caused ones and then clears it.
 * bindEmojiCallback needs an existing view, and it wires up the buttons, the tabbed pager and the
 * child search fragment.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Group
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.base.BaseFragment
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class EmojiKeyboardFragment : BaseFragment() {

    /**
     * Set by the keyboardMode observer only when the new transition passes
     * KeyboardTransition.isPending, otherwise reset to null. The insets listener reads it through
     * a lambda, and onSoftKeyboardVisibilityChanged and closeKeyboard clear it.
     */
    var pendingTransition: KeyboardTransition? = null

    var emojiCallback: EmojiCallback? = null

    /**
     * Starts from the emoji_keyboard_height dimension in onViewCreated and is then overwritten by
     * each height the insets listener reports; every open animation targets it.
     */
    var keyboardHeight = 0

    var contentTypesAdapter: EmojiContentTypesAdapter? = null

    /**
     * Holds at most one running height animation; each new mode change cancels the previous one
     * before assigning a new one.
     */
    var heightAnimator: ValueAnimator? = null

    /**
     * Passed to the search fragment. Setting the mode back to EMOJI_KEYBOARD records the pending
     * search-to-keyboard transition, so the bottom panel hidden here comes back later in
     * onSoftKeyboardVisibilityChanged.
     */
    internal val emojiSearchCallback by lazy {
        object : EmojiSearchCallback {
            override fun onCloseSearch() {
                keyboardMode = KeyboardMode.EMOJI_KEYBOARD
                with(requireView()) {
                    findViewById<ViewPager2>(R.id.vp2_keyboard_content).visibility = View.VISIBLE
                    findViewById<Group>(R.id.group_bottom_panel).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_searchContainer).visibility = View.INVISIBLE

                    requireActivity().hideKeyboard(findViewById<FrameLayout>(R.id.fl_searchContainer))
                }
                emojiCallback?.requestInputFocus()
                findSearchFragment()?.resetSearch()
            }
        }
    }

    /**
     * Its navigator puts screens into fl_searchContainer through childFragmentManager; calling
     * requireActivity means the fragment must be attached the first time this is accessed.
     */
    private val cicerone by lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    requireActivity(),
                    R.id.fl_searchContainer,
                    childFragmentManager
                )
            )
        }
    }

    /**
     * Starts disabled; the keyboardMode observer enables it only for EMOJI_KEYBOARD and
     * EMOJI_SEARCH, so back closes the emoji panel before anything else handles it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeKeyboard()
        }
    }

    /**
     * Computed once, on first access in onViewCreated, and cached, so whether a listener exists
     * depends on mainView being non-null at that moment.
     */
    private val insetsListener: EmojiWindowInsetsListener? by lazy {
        mainView?.let {
            EmojiWindowInsetsListener(
                emojiKeyboardRootView = it,
                pendingTransition = { pendingTransition },
                softKeyboardVisibilityListener = ::onSoftKeyboardVisibilityChanged,
                softKeyboardHeightListener = { height -> keyboardHeight = height }
            )
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    override val fullscreen: Boolean
        get() = false

    override fun setUpFragmentComponent() {

    }

    /**
     * Runs only on a real change. For example, NONE to EMOJI_KEYBOARD enables back, leaves
     * pendingTransition null because that pair is not pending, and animates the height from 0 to
     * keyboardHeight. EMOJI_KEYBOARD to SOFT_KEYBOARD disables back, keeps the transition as
     * pending, and starts no animation.
     */
    internal var keyboardMode: KeyboardMode by Delegates.observable(KeyboardMode.NONE) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            onBackPressedCallback.isEnabled = when (newValue) {
                KeyboardMode.NONE, KeyboardMode.SOFT_KEYBOARD -> false
                else -> true
            }
            val newTransition = KeyboardTransition(oldValue, newValue)
            // Any transition outside the four pending pairs clears a previously recorded
            // transition.
            pendingTransition = newTransition.takeIf(KeyboardTransition.Companion::isPending)

            onKeyboardModeChange(oldValue, newValue)
            emojiCallback?.onModChanged(
                newState = newValue,
                oldState = oldValue
            )
        }
    }

    /**
     * Leaving both emoji modes resets the pager, search and bottom panel. Only three mode pairs
     * animate the height; every other pair leaves it at its current value.
     */
    private fun onKeyboardModeChange(oldValue: KeyboardMode, newValue: KeyboardMode) {
        if (newValue !in listOf(
                KeyboardMode.EMOJI_KEYBOARD,
                KeyboardMode.EMOJI_SEARCH
            )
        ) {
            showContentHideSearch()
            contentTypesAdapter?.onKeyboardHide()
        }

        // Without mainView there is nothing to animate, so the mode change only updates the views
        // above.
        val mainView = mainView ?: return
        heightAnimator?.cancel()
        heightAnimator = when {
            // Search to soft keyboard restores the full height and makes the view INVISIBLE rather
            // than GONE, so the space stays reserved under the system keyboard.
            oldValue == KeyboardMode.EMOJI_SEARCH && newValue == KeyboardMode.SOFT_KEYBOARD -> {
                ValueAnimator.ofInt(mainView.layoutParams.height, keyboardHeight).apply {
                    addUpdateListener { setMainViewHeight(it.animatedValue as Int) }
                    doOnEnd {
                        setMainViewHeight(keyboardHeight)
                        mainView.visibility = View.INVISIBLE
                        showContentHideSearch()
                    }
                    duration = 200L
                }
            }
            // Collapsing to 0 and then GONE frees the space entirely.
            oldValue == KeyboardMode.EMOJI_KEYBOARD && newValue == KeyboardMode.NONE -> {
                ValueAnimator.ofInt(mainView.layoutParams.height, 0).apply {
                    addUpdateListener { setMainViewHeight(it.animatedValue as Int) }
                    doOnEnd {
                        setMainViewHeight(0)
                        mainView.visibility = View.GONE
                        showContentHideSearch()
                    }
                    duration = 200L
                }
            }
            // The view becomes visible only when the animation starts, so it grows from zero
            // height instead of appearing at full size.
            oldValue == KeyboardMode.NONE && newValue == KeyboardMode.EMOJI_KEYBOARD -> {
                ValueAnimator.ofInt(0, keyboardHeight).apply {
                    addUpdateListener { setMainViewHeight(it.animatedValue as Int) }
                    doOnStart { mainView.visibility = View.VISIBLE }
                    doOnEnd { setMainViewHeight(keyboardHeight) }
                    duration = 200L
                }
            }
            else -> null
        }
        heightAnimator?.start()
    }

    /**
     * Called by the insets listener. With no pending switch, the keyboard hiding in SOFT_KEYBOARD
     * or EMOJI_SEARCH means the user dismissed it, so everything closes, and the keyboard showing
     * in NONE moves the mode to SOFT_KEYBOARD. A pending search-closing switch restores the panel
     * height and bottom panel instead.
     */
    internal fun onSoftKeyboardVisibilityChanged(isVisible: Boolean) {
        // no switch between keyboards is in progress
        if (!KeyboardTransition.isPending(pendingTransition)) {
            if (keyboardMode in listOf(KeyboardMode.SOFT_KEYBOARD, KeyboardMode.EMOJI_SEARCH)
                && !isVisible
            ) {
                closeKeyboard()
            }

            if (isVisible && keyboardMode == KeyboardMode.NONE) {
                keyboardMode = KeyboardMode.SOFT_KEYBOARD
            }
        } else if (KeyboardTransition.isSearchClosing(pendingTransition)) {
            // This uses the measured height, while the other animations start from
            // layoutParams.height.
            mainView?.let { mainView ->
                ValueAnimator.ofInt(mainView.height, keyboardHeight).apply {
                    addUpdateListener { setMainViewHeight(it.animatedValue as Int) }
                    doOnEnd {
                        setMainViewHeight(keyboardHeight)
                    }
                    duration = 200L
                }.start()
            }

            contentTypesAdapter?.onKeyboardHide()
            showBottomPanel()
        }

        // Each keyboard visibility event consumes the recorded transition, pending or not.
        pendingTransition = null
    }

    /**
     * Reassigning layoutParams makes the view lay itself out again; if mainView is null, nothing
     * happens.
     */
    fun setMainViewHeight(height: Int) {
        val params = mainView?.layoutParams
        params?.height = height
        mainView?.layoutParams = params
    }

    /**
     * Also reapplies the per-tab button visibility for the currently selected tab.
     */
    fun showBottomPanel() {
        requireView().findViewById<Group>(R.id.group_bottom_panel).visibility = View.VISIBLE
        updateButtonVisibility(requireView().findViewById<TabLayout>(R.id.tl_content_types).selectedTabPosition)
    }

    /**
     * Does nothing unless both the pager and the search container are found; it also clears the
     * search fragment's state.
     */
    fun showContentHideSearch() {
        val contentPager = requireView().findViewById<ViewPager2>(R.id.vp2_keyboard_content)
        if (contentPager != null) {
            val searchContainer = requireView().findViewById<FrameLayout>(R.id.fl_searchContainer)
            if (searchContainer != null) {
                requireView().findViewById<ViewPager2>(R.id.vp2_keyboard_content).visibility =
                    View.VISIBLE
                // показываем btnPanel
                showBottomPanel()
                // скрываем searchContainer
                requireView().findViewById<FrameLayout>(R.id.fl_searchContainer).visibility =
                    View.GONE
                findSearchFragment()?.resetSearch()
            }
        }
    }

    /**
     * Reinstalls the same insets listener on the decor view; requestApplyInsets forces a fresh
     * dispatch so keyboardHeight and visibility are reported again.
     */
    fun onChatResume() {
        requireActivity().window.decorView.apply {
            ViewCompat.setWindowInsetsAnimationCallback(this, insetsListener)
            ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener)
            requestApplyInsets()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_emoji_keyboard, container, false)
    }

    /**
     * Lets the adapter react as if the keyboard were hidden whenever the fragment stops.
     */
    override fun onStop() {
        contentTypesAdapter?.onKeyboardHide()
        super.onStop()
    }

    /**
     * Listeners are removed before cancel, because cancel also fires the end callbacks, which
     * would otherwise resize or hide views of a destroyed view hierarchy.
     */
    override fun onDestroyView() {
        heightAnimator?.removeAllListeners()
        heightAnimator?.cancel()
        heightAnimator = null
        // Detaches the listeners installed in onViewCreated and onChatResume.
        requireActivity().window.decorView.let {
            ViewCompat.setWindowInsetsAnimationCallback(it, null)
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        super.onDestroyView()
    }

    /**
     * The panel starts hidden but already at its default height. The back callback is bound to
     * viewLifecycleOwner, so it is removed with the view. A callback supplied before the view
     * existed is bound here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainView?.visibility = View.GONE
        keyboardHeight = requireContext().resources.getDimension(R.dimen.emoji_keyboard_height).toInt()
        setMainViewHeight(keyboardHeight)
        requireActivity().window.decorView.apply {
            ViewCompat.setWindowInsetsAnimationCallback(this, insetsListener)
            ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener)
            requestApplyInsets()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        emojiCallback?.let(::bindEmojiCallback)
    }

    /**
     * Without forceRender, or without a view, the new callback is only stored and gets bound at
     * the next onViewCreated; with both, it is bound immediately if it differs from the current
     * one.
     */
    fun setupWithEmojiCallback(newEmojiCallback: EmojiCallback, forceRender: Boolean = false) {
        if (forceRender && this.emojiCallback != newEmojiCallback) {
            if (view != null) {
                bindEmojiCallback(newEmojiCallback)
            }
        }
        this.emojiCallback = newEmojiCallback
    }

    /**
     * BOTX_KEYBOARD maps to NONE, so the emoji panel collapses exactly as it does for NONE.
     */
    fun switchVisibility(newKeyboardState: ChatInputView.KeyboardState) {
        keyboardMode = when (newKeyboardState) {
            ChatInputView.KeyboardState.NONE, ChatInputView.KeyboardState.BOTX_KEYBOARD -> KeyboardMode.NONE
            ChatInputView.KeyboardState.LETTERS -> KeyboardMode.SOFT_KEYBOARD
            ChatInputView.KeyboardState.EMOJI -> KeyboardMode.EMOJI_KEYBOARD
        }
    }

    /**
     * The tag matches the FragmentScreen key used when the search fragment is opened in
     * bindEmojiCallback.
     */
    fun findSearchFragment(): EmojiSearchFragment? {
        return childFragmentManager.findFragmentByTag("emoji_search_tag") as? EmojiSearchFragment
    }

    companion object {
        fun newInstance(): EmojiKeyboardFragment {
            return EmojiKeyboardFragment()
        }
    }

    /**
     * In NONE, the callback is disabled first, so re-dispatching back reaches the next handler
     * instead of calling this method again. In the emoji modes, the NONE assignment below does the
     * closing through its animation. If the mode was already NONE, the assignment triggers no
     * observer work.
     */
    fun closeKeyboard() {
        when (keyboardMode) {
            KeyboardMode.SOFT_KEYBOARD -> {
                onBackPressedCallback.isEnabled = false
            }
            KeyboardMode.NONE -> {
                onBackPressedCallback.isEnabled = false
                requireActivity().onBackPressed()
            }
            else -> {
                // do nothing
            }
        }

        keyboardMode = KeyboardMode.NONE
        emojiCallback?.onClosed()

        pendingTransition = null
    }

    /**
     * Clicks always go to the callback passed here, even if a different emojiCallback is stored
     * later without rebinding.
     */
    private fun bindEmojiCallback(emojiCallback: EmojiCallback) {
        requireView().findViewById<ImageButton>(R.id.ibtn_settings)
            .setOnClickListener {
                emojiCallback.onSettingsClick()
            }
        requireView().findViewById<ImageButton>(R.id.ibtn_delete)
            .setOnClickListener {
                emojiCallback.onDeleteCharClick()
            }
        // The search button is visible only on tab 0 (see updateButtonVisibility); repeated taps
        // while already in search are ignored.
        requireView().findViewById<ImageButton>(R.id.ibtn_search_emoji).setOnClickListener {
            if (keyboardMode != KeyboardMode.EMOJI_SEARCH) {
                pendingTransition = KeyboardTransition(
                    keyboardMode,
                    KeyboardMode.EMOJI_SEARCH
                )
                keyboardMode = KeyboardMode.EMOJI_SEARCH
            }
        }

        contentTypesAdapter = EmojiContentTypesAdapter(this, emojiCallback)
        requireView().findViewById<ViewPager2>(R.id.vp2_keyboard_content).adapter = contentTypesAdapter

        requireView().findViewById<TabLayout>(R.id.tl_content_types).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateButtonVisibility(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        // Tab icons come from the adapter item at each position; positions without an item get no
        // icon.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tl_content_types),
            requireView().findViewById<ViewPager2>(R.id.vp2_keyboard_content)
        ) { tab, position ->
            contentTypesAdapter?.getItemAt(position)?.let { tab.setIcon(it.iconRes) }
        }.attach()

        // If a search fragment already exists in childFragmentManager, it gets the current
        // callbacks instead of a second navigation, which would add another copy.
        val searchFragment = findSearchFragment()
        if (searchFragment == null) {
            cicerone.router.navigateTo(FragmentScreen("emoji_search_tag") {
                EmojiSearchFragment.newInstance(
                    emojiCallback,
                    emojiSearchCallback
                )
            })
        } else {
            searchFragment.apply {
                this.emojiCallback = emojiCallback
                this.emojiSearchCallback = this@EmojiKeyboardFragment.emojiSearchCallback
            }
        }
    }

    /**
     * Tab 0 shows delete and search and hides settings; tab 1 shows settings and hides delete and
     * search. Any other position leaves settings and delete unchanged and hides search.
     */
    fun updateButtonVisibility(position: Int) {
        when (position) {
            0 -> {
                requireView().findViewById<ImageButton>(R.id.ibtn_settings)
                    .visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.ibtn_delete)
                    .visibility = View.VISIBLE
            }
            1 -> {
                requireView().findViewById<ImageButton>(R.id.ibtn_settings)
                    .visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.ibtn_delete)
                    .visibility = View.GONE
            }
        }
        requireView().findViewById<ImageButton>(R.id.ibtn_search_emoji)
            .visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    enum class KeyboardMode {
        EMOJI_KEYBOARD, EMOJI_SEARCH, SOFT_KEYBOARD, NONE
    }

    /**
     * isPending lists the four switches that onSoftKeyboardVisibilityChanged treats as expected
     * rather than user-caused. For example, EMOJI_KEYBOARD to SOFT_KEYBOARD passes, while NONE to
     * EMOJI_KEYBOARD does not.
     */
    data class KeyboardTransition(val from: KeyboardMode, val to: KeyboardMode) {
        companion object {
            fun isPending(transition: KeyboardTransition?): Boolean {
                return transition != null &&
                    ((transition.from == KeyboardMode.EMOJI_KEYBOARD &&
                            transition.to == KeyboardMode.SOFT_KEYBOARD) ||
                    (transition.from == KeyboardMode.SOFT_KEYBOARD &&
                            transition.to == KeyboardMode.EMOJI_KEYBOARD) ||
                    (transition.from == KeyboardMode.EMOJI_KEYBOARD &&
                            transition.to == KeyboardMode.EMOJI_SEARCH) ||
                    (transition.from == KeyboardMode.EMOJI_SEARCH &&
                            transition.to == KeyboardMode.EMOJI_KEYBOARD))
            }

            fun isSearchClosing(transition: KeyboardTransition?): Boolean {
                return transition != null &&
                    (transition.from == KeyboardMode.EMOJI_SEARCH &&
                            transition.to == KeyboardMode.EMOJI_KEYBOARD)
            }

            fun isSearchOpening(transition: KeyboardTransition?): Boolean {
                return transition != null &&
                    (transition.from == KeyboardMode.EMOJI_KEYBOARD &&
                            transition.to == KeyboardMode.EMOJI_SEARCH)
            }
        }
    }
}
