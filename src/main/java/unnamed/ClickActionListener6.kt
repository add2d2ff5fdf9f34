/*
 * One click listener shared by several screens, where the action code picks which fragment type to
 * cast to and which intent, navigation or dialog to fire. The fragment passed in must match the
 * type its code expects, or the cast throws ClassCastException at click time.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostIntent
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestIntent
import ru.fenmevio.express.feature_user_profile.presentation.personal.PersonalProfileFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.join.JoinFragment
import ru.fenmevio.express.ui.screens.join.info.JoinInfoFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment

class ClickActionListener6(val fragment: Fragment, val action: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    // Codes 0 to 7 each map to one screen; any other value, negative ones included, falls through
    // to the search-parameters branch.
    when (action) {
      0 -> {
        IntentHelper.openAppSettings((fragment as ContentPickerFragment).requireContext())
      }
      1 -> {
        (fragment as CtsChooseHostFragment).emitIntent(CtsChooseHostIntent.OnConnectClick)
      }
      2 -> {
        (fragment as CtsSuggestFragment).emitIntent(CtsSuggestIntent.OnClearUserClick)
      }
      3 -> {
        (fragment as PersonalProfileFragment).run {
          // Navigation goes through the fragment's local router provider, so it depends on
          // whatever router an ancestor supplies.
          findLocalRouterProvider().provideLocalRouter().navigateTo(appScreens.editProfile(false))
        }
      }
      4 -> {
        (fragment as ContactCardFragment).emitIntent(ContactCardIntent.OnSharedFilesClick)
      }
      5 -> {
        (fragment as GroupChatInfoFragment).emitIntent(GroupChatInfoIntent.OnJoinConferenceClick)
      }
      6 -> {
        ((fragment as JoinInfoFragment).parentFragment as? JoinFragment)?.join()
      }
      7 -> {
        (fragment as SettingsFragment).run {
          // Only the confirm dialog is shown here; what happens on confirm is left to
          // LogoutConfirmListener, which receives this fragment.
          DialogUtil.openConfirmDialogPlain(requireContext(), getString(R.string.settings_close_session), getString(R.string.settings_close_session_info), R.string.settings_close_session, R.string.cancel, LogoutConfirmListener(this))
        }
      }
      else -> {
        (fragment as SearchParametersFragment).requireActivity().onBackPressed()
      }
    }
  }
}
