/*
 * Click listener shared by several screens. kind chooses the action, and object is the screen,
 * view or callback it acts on, cast to the type that kind expects.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiCallback
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment
import ru.fenmevio.express.ui.screens.sip.active.SipActiveIntent

/**
 * object must match the type that kind casts it to, or the click fails with a ClassCastException.
 */
class FragmentClickListener(
  val `object`: Any,
  val kind: Int
) :
  View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      // Passes the control view and the clicked view straight to StyledPlayerControlView.a.
      0 ->  StyledPlayerControlView.a(`object` as StyledPlayerControlView, view)
      1 -> {
        with(`object` as CtsEmailCodeFragment) {
          // Kinds 1 and 3 both press back on the fragment's host activity; requireActivity throws
          // if the fragment is detached.
          requireActivity().onBackPressed()
        }
      }
      2 -> {
        with(`object` as EnterPhoneFragment) {
          // Reads the phone input at click time and sends it with the next-click intent.
          emitIntent(EnterPhoneIntent.OnNextClick(getPhoneInput()))
        }
      }
      3 -> {
        (`object` as PinCodeSettingsFragment).requireActivity().onBackPressed()
      }
      4 -> {
        with(`object` as EmojiCallback) {
          onDeleteCharClick()
        }
      }
      5 -> {
        // The activity serves as the context for opening the app settings.
        IntentHelper.openAppSettings(`object` as FullScreenMediaActivity)
      }
      6 -> {
        with(`object` as CreateConferenceFragment) {
          submitConference()
        }
      }
      7 -> {
        `object` as GroupChatInfoFragment
        `object`.emitIntent(
          GroupChatInfoIntent.OnSharedMediaClick
        )
      }
      else -> {
        `object` as SipActiveFragment
        `object`.emitIntent(
          SipActiveIntent.OnBackBtnClick
        )
      }
    }
  }
}
