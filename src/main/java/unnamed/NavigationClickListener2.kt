/*
 * Routes one click to one of ten screen-specific handlers, chosen by kind and applied to the
 * target cast to the type that branch expects. Most branches emit a fixed intent or trigger back
 * navigation. Kind 2 registers a result listener before it navigates to the pin code screen. Kind
 * 4 switches the emoji keyboard into search mode by changing which views are visible. Any kind
 * above 8 falls to the SIP speaker branch.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import ru.fenmevio.express.core_navigation.cicerone.androidx.TransitionType
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeIntent
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.model.PinCodeState
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.ui.components.call_history.pages.conferences.ConferencesPageVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment
import ru.fenmevio.express.ui.screens.chat.toolbar.ChatToolbarView
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.search.result.SearchResultFragment
import ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment
import ru.fenmevio.express.ui.screens.sip.active.SipActiveIntent

/** Shared click listener; [kind] selects which screen's handler runs on [target]. */
class NavigationClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View): Unit {
        when (this.kind) {
            0 -> {
                (this.target as CtsEmailCodeFragment).emitIntent(CtsEmailCodeIntent.OnLogoutClick)
                return
            }
            1 -> {
                val fragment = this.target as EnterPhoneFragment
                // Focus and the keyboard are dismissed before the intent is emitted, so the QR
                // login flow starts with the keyboard hidden.
                fragment.dismissFocusAndKeyboard()
                fragment.emitIntent(EnterPhoneIntent.OnLoginWithQRClick)
                return
            }
            2 -> {
                val fragment = this.target as PinCodeSettingsFragment
                // The listener is registered before navigating and under the same
                // configure_pin_code key that is passed to the pin code screen below, which keeps
                // the two paired.
                fragment.router.setResultListener("configure_pin_code", PinCodeConfiguredListener(fragment, 0))
                fragment.router.navigateTo(
                    fragment.appScreens.pinCode(
                        PinCodeState(4),
                        "configure_pin_code",
                        transitionType = TransitionType.SLIDE_HORIZONTALLY
                    )
                )
                // activity is nullable, so this call is skipped when the fragment is detached. It
                // adds slide animations to the activity transition, alongside SLIDE_HORIZONTALLY.
                fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                return
            }
            3 -> {
                val fragment = this.target as ConferencesPageVH
                // The holder only forwards the request; itemsCallback decides what creating a
                // conference means.
                fragment.itemsCallback.onCreateConf()
                return
            }
            4 -> {
                (this.target as EmojiKeyboardFragment).apply {
                    // The mode is set before the views change. The values 8 and 0 are View.GONE
                    // and View.VISIBLE, so the pager and the bottom panel are hidden and the
                    // search container is shown. Each requireView call throws if the fragment has
                    // no view.
                    keyboardMode = EmojiKeyboardFragment.KeyboardMode.EMOJI_SEARCH
                    requireView().findViewById<ViewPager2>(ru.fenmevio.express.R.id.vp2_keyboard_content).visibility = 8
                    requireView().findViewById<Group>(ru.fenmevio.express.R.id.group_bottom_panel).visibility = 8
                    requireView().findViewById<FrameLayout>(ru.fenmevio.express.R.id.fl_searchContainer).visibility = 0
                    // If findSearchFragment returns null, no search starts, but the views remain
                    // in search layout.
                    findSearchFragment()?.startSearch()
                }
                return
            }
            5 -> {
                val toolbarView = this.target as ChatToolbarView
                // Nothing happens when no back callback is set.
                toolbarView.onBackPressedCallback?.invoke()
                return
            }
            6 -> {
                (this.target as GroupChatInfoFragment).emitIntent(GroupChatInfoIntent.OnJoinChatClick)
                return
            }
            7 -> {
                (this.target as Function0<*>).invoke()
                return
            }
            8 -> {
                (this.target as SearchResultFragment).requireActivity().onBackPressed()
                return
            }
            else -> {
                (this.target as SipActiveFragment).emitIntent(SipActiveIntent.OnSpeakerClick)
                return
            }
        }
    }
}
