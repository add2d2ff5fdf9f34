/*
 * A click listener that routes a click to one of several screens by an integer code fixed at
 * construction. Each code casts target to the screen type it expects, then sends an intent, starts
 * a permission request or refreshes a presenter. The clicked view itself is never used.
 */
package unnamed

import android.view.View

import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentIntent
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugActivity
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

/**
 * target must be an instance of the type that matches clickType; otherwise the cast in onClick
 * throws ClassCastException.
 */
class ScreenClickListener(
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any value other than 0 to 5, including negative ones, falls to the last branch and
        // expects a SearchParametersFragment.
        when (clickType) {
            0 -> (target as CtsConsentFragment).emitIntent(CtsConsentIntent.LoadConsentHtml)
            1 -> (target as EnterPhoneFragment)
              .emitIntent(EnterPhoneIntent.OnEnterPhoneTitleClick)
            // Codes 2 and 4 commit their permission request with actions bound to the same target;
            // code 2 also passes a PermissionsSnackbar built from it.
            2 -> (target as FullScreenChangeImageFragment)
              .permissionsHelper.requestWriteStorage()
              .commit(ImageSaveToGalleryAction(target), PermissionsSnackbar(target))
            3 -> (target as GroupChatInfoFragment)
              .emitIntent(GroupChatInfoIntent.OnDeleteAllMessagesClick)
            4 -> (target as LocationPickerActivity)
              .permissionsHelper.requestLocation()
              .commit(LocationPermissionGrantedAction(target))
            // After the cast, target is smart-cast to DebugActivity, so currentPage resolves on it.
            5 -> (target as DebugActivity).presenter.refresh(target.currentPage)
            else -> (target as SearchParametersFragment)
              .emitIntent(SearchParametersIntent.OnDateFromInputClick)
        }
    }
}
